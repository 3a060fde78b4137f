/*
 * Shows a reward count with a confirm button and a cancel icon. The factory stores the reward
 * under "REWARD_INFO", and setupContent shows it as "+n". It also attaches two click listeners
 * that ignore taps made within 1000 ms of the last click recorded on the same view. Confirm runs
 * the dismiss listener and then dismisses, while cancel only dismisses. showIfNotShown keeps a
 * second copy from being shown under the same tag.
 */
package com.evrador.digthegemstone.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogVerifyBinding

import unnamed.FragmentBindingDelegate
import unnamed.lastClickTime
import unnamed.updateLastClickTime

class VerifyDialog : BaseDialogFragment() {

    /**
     * Invoked only by the confirm button, before dismiss(). The cancel icon never calls it.
     */
    private var dismissListener: (() -> Unit)? = null

    companion object {
        fun newInstance(reward: Int): VerifyDialog {
            val args = Bundle()
            args.putInt("REWARD_INFO", reward)

            val fragment = VerifyDialog()
            fragment.arguments = args
            return fragment
        }
        /**
         * Shows this dialog under the tag "VerifyDialog" unless a fragment with that tag is found
         * and already added.
         */
        fun VerifyDialog.showIfNotShown(fm: FragmentManager) {
            val tag = "VerifyDialog"
            val existingDialog = fm.findFragmentByTag(tag)

            if (existingDialog == null || !existingDialog.isAdded) {
                this.show(fm, tag)
            }
        }
    }

    private val binding by FragmentBindingDelegate(DialogVerifyBinding::class.java, this)
    /**
     * With no arguments the reward is 0, shown as "+0".
     */
    private val reward by lazy { arguments?.getInt("REWARD_INFO") ?: 0 }

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.apply {
            mRewardNumTv.text = "+${reward}"
            // Both listeners get 1000 ms as the smallest gap between accepted taps.
            mCancelIv.setOnClickListener(DismissClickListener(mCancelIv,1000, this@VerifyDialog))
            mConfirmBtn.setOnClickListener(ConfirmClickListener(mConfirmBtn,1000, this@VerifyDialog))
        }
    }

    override fun createRootView(): ConstraintLayout {
        return binding.root
    }

    private class ConfirmClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: VerifyDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = view.lastClickTime()

            // A tap counts when more than delay ms have passed since the view's recorded click.
            // With 1000 ms and a last click at 4500, a tap at 5000 is ignored and one at 5600 is
            // accepted. Checkable views skip the check. The time is recorded before acting, so a
            // fast second tap falls inside the window.
            if (currentTime - lastTime > delay || view is Checkable) {
                view.updateLastClickTime(currentTime)
                (view as AppCompatButton).apply {
                    // The listener runs while the dialog is still showing, before dismiss() is
                    // called.
                    dialog.dismissListener?.invoke()
                    dialog.dismiss()
                }
            }
        }
    }
    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    private class DismissClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: VerifyDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = view.lastClickTime()

            // Same throttle as the confirm listener, but this one only dismisses and never calls
            // the dismiss listener.
            if (currentTime - lastTime > delay || view is Checkable) {
                view.updateLastClickTime(currentTime)
                (view as ImageView).apply {
                    dialog.dismiss()
                }
            }
        }
    }
}
