// Stand-in for Facebook's error (see login/LoginManager.kt in stubs/).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
