// Stand-in for Facebook login's result (see login/LoginManager.kt in stubs/).
package com.facebook.login

import com.facebook.AccessToken

/**
 * It holds only the token, while the SDK's result also lists the granted and denied permissions.
 */
class LoginResult(val accessToken: AccessToken)
