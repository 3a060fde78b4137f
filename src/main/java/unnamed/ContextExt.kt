/*
 * Helpers that reach system services and resources; none of them keeps state. dpToPx rounds to the
 * nearest pixel, so 10 dp at density 2.75 becomes 28 px.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

/** Density-independent pixels to pixels on this screen. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text also serves as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** Closes the soft keyboard that [view] opened. */
fun hideKeyboard(activity: Activity, view: View) {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so it has no effect while the view is detached and its token
    // is null.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

object SoftKeyboardHelper {
    fun hide(activity: Activity, view: View) = hideKeyboard(activity, view)
}

/** This app's version name, empty without a context. */
fun Context?.versionName(): String =
    this?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

/** Opens [url] in the app that handles it: a browser, or the store for a store link. */
fun Context.open(url: String) {
    // NEW_TASK lets a non-activity context start the intent. When no app handles the URL,
    // startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
