/*
 * Shows a non-cancelable message picked by an integer error type, with one button whose text can
 * be swapped for a countdown. The init block writes the type into the arguments, and setupContent
 * maps it to one of three strings. onCreateView sets up the window: no title, a transparent
 * background, full width and 45 dp side padding. The button only calls the dismiss listener and
 * never closes the dialog itself. showCountdown posts text updates to the main thread.
 */
package com.evrador.digthegemstone.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogVirtualCheckDialogBinding

import unnamed.FragmentBindingDelegate
import unnamed.dpToPx

class VirtualErrorDialog(errorType: Int = 11) : BaseDialogFragment() {

    // Kept in the arguments, so a dialog that the fragment manager recreates shows the same tip.
    init { arguments = Bundle().apply { putInt("errorType", errorType) } }

    /**
     * Read from the arguments on each access; the init block always writes them.
     */
    private val errorType get() = requireArguments().getInt("errorType")

    companion object {
        // If no listener is set, a tap does nothing at all.
        private fun onConfirmClick(dialog: VirtualErrorDialog, view: View) {
            dialog.dismissListener?.invoke()
        }

        // Writes, for example, "5s" for second 5. Any exception from reaching the binding or
        // setting the text is swallowed, so such a tick changes nothing.
        private fun updateCountdown(dialog: VirtualErrorDialog, second: Int) {
            try {
                dialog.binding.mConfirmBtn.text = "${second}s"
            } catch (e: Exception) {
                // Ignored
            }
        }
    }

    private val binding by FragmentBindingDelegate(DialogVirtualCheckDialogBinding::class.java, this)

    private var dismissListener: (() -> Unit)? = null

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.run {
            // Set message based on error type
            mMessageTv.text = when (errorType) {
                // The values 66 and 86 each choose their own message. Every other value, including
                // the default 11, uses the warning message.
                66 -> getString(R.string.error_virtual_check)
                86 -> getString(R.string.error_device_check)
                else -> getString(R.string.error_virtual_checkwarn)
            }
        }
        bindClickListeners()
    }

    override fun createRootView(): LinearLayout {
        return binding.root
    }

    private fun bindClickListeners() {
        binding.mConfirmBtn.setOnClickListener { onConfirmClick(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Set dialog NON-CANCELABLE
        isCancelable = false
        // isCancelable already blocks the back button; this line also stops a touch outside from
        // closing the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // Remove the title bar
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Runs only when both the dialog and its window exist; otherwise the window is left as it
        // is.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Full width, wrap content height
            setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // 45dp horizontal padding
            peekDecorView()?.setPadding(dpToPx(45f), 0, dpToPx(45f), 0)
        }

        // This is the same root that createRootView returns.
        return binding.root
    }

    /**
     * Set dismiss listener
     */
    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    /**
     * Update countdown text on UI thread
     */
    fun showCountdown(second: Int) {
        // Posting to the main looper lets callers on any thread use this method. Each call posts
        // one update, and updates apply in the order they were posted.
        Handler(Looper.getMainLooper()).post {
            updateCountdown(this, second)
        }
    }
}
