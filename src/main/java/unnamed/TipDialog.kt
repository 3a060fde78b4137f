/*
 * Builds a wide LoadingDialog whose content is the virtual-check layout, filled with the
 * box-upgrade message; its one button only dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.view.View
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.DialogVirtualCheckDialogBinding

/** Tells the player the treasure box was upgraded; the button closes it. */
class TipDialog(context: Context) : LoadingDialog(context, wide = true) {

    /**
     * The override supplies the dialog's content, and the run block's last value, the binding
     * root, is what it returns.
     */
    override fun createContentView(): View = DialogVirtualCheckDialogBinding.inflate(layoutInflater).run {
        mMessageTv.setText(R.string.tip_dialog_message)
        mConfirmBtn.setOnClickListener { dismiss() }
        root
    }
}
