// Stand-in for the Google sign-in client (see GoogleSignIn.kt in stubs/).
package com.google.android.gms.auth.api.signin

import android.content.Intent

class GoogleSignInClient internal constructor() {
    /** The request for the sign-in screen; no real screen answers it (see GoogleSignIn.kt). */
    val signInIntent: Intent
        get() = Intent(GoogleSignInClient::class.java.name + ".SIGN_IN")
}
