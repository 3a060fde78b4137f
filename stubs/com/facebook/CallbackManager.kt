// Stand-in for Facebook's callback manager (see login/LoginManager.kt in stubs/): it holds the
// login callback until the sign-in answers.
package com.facebook

import com.facebook.login.LoginResult

/**
 * Lacks onActivityResult, which the SDK's callback manager has.
 */
class CallbackManager private constructor() {
    internal var callback: FacebookCallback<LoginResult>? = null

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}
