// Stand-in for Google Play services' task (see auth/api/signin/GoogleSignIn.kt in stubs/): one
// that has already finished, with a result or an exception.
package com.google.android.gms.tasks

class Task<T>(private val result: T, private val exception: Exception?) {
    fun <X : Throwable> getResult(type: Class<X>): T {
        // Other errors come as a plain RuntimeException, while Play services throws
        // RuntimeExecutionException.
        if (exception != null) throw if (type.isInstance(exception)) type.cast(exception) else RuntimeException(exception)
        return result
    }
}
