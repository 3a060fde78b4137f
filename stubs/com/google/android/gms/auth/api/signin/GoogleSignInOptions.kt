// Stand-in for the Google sign-in options (see GoogleSignIn.kt in stubs/): the stand-in asks for
// nothing, so the options hold nothing.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this
        /**
         * The server client id is ignored, while Play services would request an ID token for it.
         */
        fun requestIdToken(serverClientId: String) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
