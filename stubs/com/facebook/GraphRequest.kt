// Stand-in for Facebook's Graph request (see login/LoginManager.kt in stubs/): only the "me"
// request, answered with the signed-in account's id and name when the token is that account's.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.login.LoginManager
import org.json.JSONObject

class GraphRequest private constructor(private val token: AccessToken?, private val callback: (JSONObject?, Any?) -> Unit) {
    /**
     * Never read here, unlike the SDK, which sends these parameters with the request.
     */
    var parameters = Bundle()

    fun executeAsync() {
        val me = LoginManager.signedIn?.takeIf { token != null && it.id == token.userId }
            ?.let { JSONObject().put("id", it.id).put("name", it.name) }
        Handler(Looper.getMainLooper()).post { callback(me, null) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(token: AccessToken?, callback: (JSONObject?, Any?) -> Unit) = GraphRequest(token, callback)
    }
}
