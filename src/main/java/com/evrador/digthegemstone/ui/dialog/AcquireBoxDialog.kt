/*
 * Shows the won box with an Open and a Close button and hands both outcomes back through callbacks
 * the caller sets. Open runs its callback on each tap without dismissing. Every dismissal, from
 * the close button or otherwise, goes through onDismiss, which runs the close callback while
 * cancelableDismiss is true.
 */
package com.evrador.digthegemstone.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment

/**
 * A box was won: Open runs the refresh action (the box opens), and closing runs the close action,
 * unless setCancelableDismiss(false) said the dismiss is part of opening.
 */
class AcquireBoxDialog : BaseDialogFragment() {

    companion object {
        fun newInstance() = AcquireBoxDialog()
    }

    /**
     * These are plain fields, not arguments, so on a dialog rebuilt by the system they start null
     * and the taps call nothing.
     */
    private var openAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null
    private var cancelableDismiss = true

    fun setOpenAction(action: () -> Unit) {
        openAction = action
    }

    fun setCloseAction(action: () -> Unit) {
        closeAction = action
    }

    fun setCancelableDismiss(cancelable: Boolean) {
        cancelableDismiss = cancelable
    }

    /** While loading, the spinner stands in place of the Open button. */
    fun setLoading(loading: Boolean) {
        // Before the view exists, or after it is gone, this does nothing.
        view?.let {
            ViewCompat.requireViewById<View>(it, R.id.acquireBoxOpen).isInvisible = loading
            ViewCompat.requireViewById<View>(it, R.id.acquireBoxLoading).isVisible = loading
        }
    }

    override fun createRootView(): View = layoutInflater.inflate(R.layout.dialog_acquire_box, null)

    override fun setupContent(savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<View>(requireView(), R.id.acquireBoxOpen).setOnClickListener { openAction?.invoke() }
        ViewCompat.requireViewById<View>(requireView(), R.id.acquireBoxClose).setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling.
        if (cancelableDismiss) closeAction?.invoke()
    }
}
