/*
 * Fills a tip dialog with a fixed message and wires its two buttons. The binding delegate supplies
 * the root view that the base dialog shows.
 */
package com.evrador.digthegemstone.ui.dialog

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogExchangeTipsBinding
import unnamed.FragmentBindingDelegate

/**
 * The tip shown when a gift card is tapped in the list. Confirm runs the callback the list sets;
 * close only dismisses.
 */
class ExchangeCardListTipsDialog : BaseDialogFragment() {

    companion object {
        fun newInstance() = ExchangeCardListTipsDialog()

        /**
         * Always uses the same tag, so the dialog can be looked up in the FragmentManager by it.
         */
        fun showDialog(dialog: ExchangeCardListTipsDialog, fragmentManager: FragmentManager) {
            dialog.show(fragmentManager, "ExchangeCardListTipsDialog")
        }
    }

    private val binding by FragmentBindingDelegate(DialogExchangeTipsBinding::class.java, this)

    /**
     * Null until setCallback is called; Confirm then only dismisses.
     */
    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun createRootView(): LinearLayout = binding.root

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.mTipsMessageTv.setText(R.string.exchange_card_tips)
        binding.mTipsConfirmBtn.setOnClickListener {
            // Dismissal is requested first, so the callback runs on a dialog that is already
            // closing.
            dismiss()
            callback?.invoke()
        }
        binding.mTipsCloseBtn.setOnClickListener { dismiss() }
    }
}
