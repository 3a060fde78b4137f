/*
 * Builds its content from the network-error layout, reused for any title and message, inside
 * LoadingDialog's wide frame.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.evrador.digthegemstone.databinding.DialogNetworkErrorBinding

/**
 * A title, an optional message and one button; the button closes the dialog, then runs the
 * confirm listener.
 */
class MessageDialog(context: Context, private val title: String, private val message: String? = null) :
    LoadingDialog(context, wide = true) {

    private var confirmListener: (() -> Unit)? = null

    /**
     * Returns this dialog, so the listener can be set in a chain before show.
     */
    fun setOnConfirmListener(listener: () -> Unit): MessageDialog = apply { confirmListener = listener }

    override fun createContentView(): View = DialogNetworkErrorBinding.inflate(layoutInflater).run {
        titleText.text = title
        errorMessage.text = message
        // A null message hides the text row rather than leaving an empty gap.
        errorMessage.isVisible = message != null
        retryText.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
        root
    }
}

typealias ConfirmDialog = MessageDialog
