/*
 * Fills the network-error layout with the notice's title and message from string resources, inside
 * LoadingDialog's wide frame.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.DialogNetworkErrorBinding

/** The game's notice; its button closes it, then runs [onClose]. */
class NoticeDialog(activity: Activity, private val onClose: () -> Unit) : LoadingDialog(activity, wide = true) {

    override fun createContentView(): View = DialogNetworkErrorBinding.inflate(layoutInflater).run {
        titleText.setText(R.string.notice_title)
        errorMessage.setText(R.string.notice_message)
        retryText.setOnClickListener {
            // The dialog is dismissed first, so onClose runs with the dialog already closing.
            dismiss()
            onClose()
        }
        root
    }
}
