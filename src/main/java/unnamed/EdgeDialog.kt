/*
 * Builds its view from dialog_edge and wires the title and both buttons to the stored actions.
 * Actions set after the view is built still run, because they are read at click time.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.evrador.digthegemstone.R

/**
 * The start's failure dialog: a title with a cancel button and, unless [singleButton], a retry
 * button. Either button closes the dialog, then runs its action.
 */
class EdgeDialog(
    context: Context,
    private val title: String? = context.getString(R.string.edge_dialog_title),
    private val singleButton: Boolean = false
) : LoadingDialog(context, wide = true) {

    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null

    init {
        // Back and outside taps do nothing, so only the buttons close the dialog.
        setCancelable(false)
    }

    fun onCancelClick(action: () -> Unit) {
        cancelAction = action
    }

    fun onConfirmClick(action: () -> Unit) {
        confirmAction = action
    }

    /**
     * Each of these view ids must exist in the layout, or the !! throws.
     */
    override fun createContentView(): View = layoutInflater.inflate(R.layout.dialog_edge, null).also { root ->
        root.findViewById<TextView>(R.id.edgeTitleText)!!.text = title
        root.findViewById<TextView>(R.id.edgeCancelText)!!.setOnClickListener {
            dismiss()
            // With no action set, the button only closes the dialog.
            cancelAction?.invoke()
        }
        root.findViewById<TextView>(R.id.edgeConfirmText)!!.apply {
            isVisible = !singleButton
            setOnClickListener {
                dismiss()
                confirmAction?.invoke()
            }
        }
    }
}
