// Stand-in for a Google account (see GoogleSignIn.kt in stubs/): a test or a try hands one in.
package com.google.android.gms.auth.api.signin

import android.net.Uri

/**
 * It has no ID token, unlike the Play services account with its getIdToken.
 */
class GoogleSignInAccount(val id: String?, val displayName: String?, val email: String?, val photoUrl: Uri? = null)
