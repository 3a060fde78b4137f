/*
 * Opens ConfirmDialog with the confirm-continue text; showConfirm is a second name for it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.evrador.digthegemstone.R

/** Asks the player to confirm: [onConfirm] runs on OK; Back or a tap outside cancels. */
fun FragmentActivity.showConfirmDialog(onConfirm: () -> Unit) {
    ConfirmDialog(this, getString(R.string.confirm_continue)).setOnConfirmListener(onConfirm).show()
}

fun FragmentActivity.showConfirm(onConfirm: () -> Unit) = showConfirmDialog(onConfirm)
