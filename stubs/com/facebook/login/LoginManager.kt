// Stand-in for Facebook login (a sign-in service, not served here): only what
// ui/login/activity/LoginActivity.kt calls. A sign-in yields the account that a test or a try has
// handed in as LoginManager.account, once; with none handed in, the sign-in is cancelled.
package com.facebook.login

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.Profile
import java.util.UUID

class LoginManager private constructor() {
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.callback = callback
    }

    /** Like the real sign-in screen, the result comes back later, on the main thread. */
    fun logInWithReadPermissions(activity: Activity, callbackManager: CallbackManager, permissions: Collection<String>) {
        // The activity and permissions are ignored, while the SDK opens a Facebook sign-in screen
        // that asks for them.
        val profile = account
        account = null
        Handler(Looper.getMainLooper()).post {
            val callback = callbackManager.callback ?: return@post
            if (profile == null) return@post callback.onCancel()
            // A random UUID serves as the token string, while the SDK gets its token from
            // Facebook.
            val token = AccessToken(UUID.randomUUID().toString(), profile.id)
            signedIn = profile
            AccessToken.setCurrentAccessToken(token)
            Profile.setCurrentProfile(profile)
            callback.onSuccess(LoginResult(token))
        }
    }

    companion object {
        /** The hand-in point: the account the next sign-in yields. */
        @JvmStatic
        var account: Profile? = null

        /** The account behind the current token, which the Graph "me" request answers with. */
        internal var signedIn: Profile? = null

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
