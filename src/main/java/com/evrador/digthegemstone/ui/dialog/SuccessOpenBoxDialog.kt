/*
 * Shows the rewards from an opened box in a dialog. The factory puts an OpenBoxReward into the
 * arguments, and setupContent reads it lazily to fill the diamond, gold and prop views. Two text
 * views act as buttons. One dismisses the dialog and then posts an open-box event on the
 * EventCenter; the other only dismisses. Both go through the overridden dismiss(), which then
 * calls the listener given to setDismissListener, so that listener runs for either button.
 */
package com.evrador.digthegemstone.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.box.OpenBoxReward
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogOpenBoxSuccessBinding

import unnamed.EventCenter
import unnamed.FragmentBindingDelegate
import unnamed.drawable

/**
 * SuccessOpenBoxDialog - Dialog hiển thị thông tin phần thưởng khi mở thành công lootbox
 */
class SuccessOpenBoxDialog : BaseDialogFragment() {

    /**
     * Called after each call to dismiss(); when it is null, nothing extra runs.
     */
    private var dismissListener: (() -> Unit)? = null

    companion object {

        /**
         * Stores the reward under "SUCCESS_ITEM_INFO", the key the lazy reward reads back. A null
         * info is stored as-is, and the reward then reads as null.
         */
        fun newInstance(info: OpenBoxReward?): SuccessOpenBoxDialog {
            val args = Bundle()
            args.putParcelable("SUCCESS_ITEM_INFO", info)

            val fragment = SuccessOpenBoxDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Dismisses before posting Unit, so observers of the open-box event hear of it only after
         * dismiss() has been called. The view argument is not used.
         */
        private fun onConfirmClick(dialog: SuccessOpenBoxDialog, view: View) {
            dialog.dismiss()
            EventCenter.getInstance().openBoxEvent().postValue(Unit)
        }

        /**
         * Posts no event, but the dismiss listener still runs through the overridden dismiss().
         */
        private fun onCloseClick(dialog: SuccessOpenBoxDialog, view: View) {
            dialog.dismiss()
        }
    }

    private val binding by FragmentBindingDelegate(DialogOpenBoxSuccessBinding::class.java, this)
    /**
     * Read once, on first access inside setupContent, so the arguments must already be set, as
     * newInstance does.
     */
    private val reward by lazy { arguments?.getParcelable<OpenBoxReward>("SUCCESS_ITEM_INFO") }

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.apply {
            // Format số với dấu + phía trước
            mJewelNumTv.setPrefixString("  +")
            // The diamond count is shown even when it is 0, unlike gold below.
            mJewelNumTv.scrollingTo(reward?.addDiamondNum.toString())

            // Hiển thị vàng (ẩn nếu bằng 0)
            if (reward?.addGold == 0) {
                mGoldNumTv.visibility = View.GONE
            } else {
                // This branch also runs when reward is null, because reward?.addGold is then null
                // rather than 0.
                mGoldNumTv.setPrefixString("  +")
                mGoldNumTv.scrollingTo(reward?.addGold.toString())
            }

            // Hiển thị vật phẩm hỗ trợ
            reward?.let {
                // Prop ids 1, 2 and 3 each pick their own icon, and any other id hides the prop
                // view. If getDrawable returns null, the view keeps whatever icon it had.
                when (it.propId) {
                    1 -> {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_prop_1)?.let { drawable ->
                            mPropNumTv.drawable(drawable)
                        }
                    }
                    2 -> {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_prop_2)?.let { drawable ->
                            mPropNumTv.drawable(drawable)
                        }
                    }
                    3 -> {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_prop_3)?.let { drawable ->
                            mPropNumTv.drawable(drawable)
                        }
                    }
                    else -> {
                        mPropNumTv.visibility = View.GONE
                    }
                }
                // Runs for every id, even after the view was hidden above. For example, a getNum
                // of 5 gives "  +5".
                mPropNumTv.text = "  +${it.getNum}"
            }

            // Bind click listeners
            bindClickListeners()
        }
    }

    override fun createRootView(): RelativeLayout {
        return binding.root
    }

    private fun bindClickListeners() {
        binding.run {
            // titleText acts as the confirm button, which posts the event, and subtitleText as the
            // close button, which does not.
            titleText.setOnClickListener { onConfirmClick(this@SuccessOpenBoxDialog, it) }
            subtitleText.setOnClickListener { onCloseClick(this@SuccessOpenBoxDialog, it) }
        }
    }

    /**
     * Set dismiss listener
     */
    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    /**
     * super.dismiss() runs first, then the listener, so the listener fires once per call for both
     * click handlers.
     */
    override fun dismiss() {
        super.dismiss()
        // Gọi listener khi đóng dialog
        dismissListener?.invoke()
    }
}

// The binding's numbers under the names this dialog reads: gold, diamonds, then the prop.
private val DialogOpenBoxSuccessBinding.mGoldNumTv get() = firstNumber
private val DialogOpenBoxSuccessBinding.mJewelNumTv get() = secondNumber
private val DialogOpenBoxSuccessBinding.mPropNumTv get() = thirdNumber
