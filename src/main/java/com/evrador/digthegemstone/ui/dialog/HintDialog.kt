/*
 * Shows a hint chosen by an integer type kept in the arguments and reports its closing through one
 * listener. The type picks the message string. The close icon and any other dismissal all end in
 * onDismiss, which runs the listener.
 */
package com.evrador.digthegemstone.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogHintBinding
import unnamed.FragmentBindingDelegate

/**
 * Tells why digging stopped: type 0 the dig limit, 1 the box slots are full, 3 the treasure is at
 * its top level. The result listener runs once it is closed.
 */
class HintDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(type: Int) = HintDialog().apply { arguments = Bundle().apply { putInt("HINT_TYPE", type) } }
    }

    private val binding by FragmentBindingDelegate(DialogHintBinding::class.java, this)
    private var resultListener: (() -> Unit)? = null

    /**
     * Missing arguments or a missing key give 0, the dig-limit message.
     */
    private val type get() = arguments?.getInt("HINT_TYPE") ?: 0

    fun setOnResultListener(listener: () -> Unit) {
        resultListener = listener
    }

    override fun createRootView(): View = binding.root

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.hintTitle.setText(R.string.hint_title)
        binding.hintMessage.setText(
            when (type) {
                0 -> R.string.hint_dig_limit
                1 -> R.string.hint_restricted
                else -> R.string.hint_max_treasure
            }
        )
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, not only from the close icon; a null listener is skipped.
        resultListener?.invoke()
    }
}
