// Stand-in for Facebook's access token (see login/LoginManager.kt in stubs/).
package com.facebook

class AccessToken(val token: String, val userId: String) {
    companion object {
        /**
         * Kept only in memory, unlike the SDK, which persists the current token.
         */
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken() = current

        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
