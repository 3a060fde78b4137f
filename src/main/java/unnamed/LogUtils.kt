/*
 * Writes debug messages to Logcat under the single fixed tag digthegemstone.
 */
package unnamed

import android.util.Log

object LogUtils {
    fun log(message: String) {
        Log.d("digthegemstone", message)
    }
}
