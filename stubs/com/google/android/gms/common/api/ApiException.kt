// Stand-in for Google Play services' API error (see auth/api/signin/GoogleSignIn.kt in stubs/).
package com.google.android.gms.common.api

/**
 * It carries only a message, while Play services' exception carries a Status with a status code.
 */
class ApiException(message: String) : Exception(message)
