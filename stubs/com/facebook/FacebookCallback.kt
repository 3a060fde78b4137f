// Stand-in for Facebook's result callback (see login/LoginManager.kt in stubs/).
package com.facebook

interface FacebookCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(error: FacebookException)
}
