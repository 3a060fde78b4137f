// Stand-in for Google sign-in (a sign-in service, not served here): only what
// ui/login/activity/LoginActivity.kt calls. The sign-in intent reaches no real service: whatever
// result comes back, it yields the account that a test or a try has handed in as
// GoogleSignIn.account, once; with none handed in, the sign-in fails as cancelled.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    /** The hand-in point: the account the next sign-in yields. */
    @JvmStatic
    var account: GoogleSignInAccount? = null

    /**
     * The activity and options are ignored, so every call gives a new, blank client.
     */
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount?> {
        val signedIn = account
        account = null
        return if (signedIn != null) Task(signedIn, null) else Task(null, ApiException("sign-in cancelled"))
    }
}
