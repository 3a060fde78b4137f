/*
 * Shows a dialog with three tasks for upgrading a box: binding the user account, opening a box and
 * using lucky draws. Each task shows either a done mark or a pending button. newInstance puts an
 * UpdateBoxBean into the arguments. setupContent then disables the treasure controls, and
 * updateViews reads the bean, scores progress and re-enables those controls only at 100. Each
 * button dismisses the dialog and then calls the callback the host set through the setters, if
 * there is one. dismiss restores the host activity's bar styling before closing.
 */
package com.evrador.digthegemstone.ui.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.updatebox.UpdateBoxBean
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogBoxUpdateBinding

import unnamed.FragmentBindingDelegate
import unnamed.UserManager

class BoxUpdateDialog : BaseDialogFragment() {

    private val bindingDelegate = FragmentBindingDelegate(DialogBoxUpdateBinding::class.java, this)
    /**
     * Read once from the arguments on first access, under the same key newInstance writes. It is
     * null if there are no arguments or no entry, and in that case updateViews changes nothing.
     */
    private val lazyBean: UpdateBoxBean? by lazy {
        arguments?.getParcelable("ITEM_INFO")
    }

    /**
     * Callbacks the host sets after creating the dialog; a click whose callback is null only
     * dismisses.
     */
    private var onUserBindListener: (() -> Unit)? = null
    private var onTreasureListener: (() -> Unit)? = null
    private var onLuckyDrawListener: (() -> Unit)? = null


    companion object {
        fun newInstance(
            bean: UpdateBoxBean
        ): BoxUpdateDialog {

            val args = Bundle()
            args.putParcelable("ITEM_INFO", bean)
            return BoxUpdateDialog().apply {
                arguments = args
            }
        }
    }

    override fun createRootView(): RelativeLayout {
        return binding.root
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The treasure controls start disabled, so they stay off unless updateViews reaches 100
        // below, including when there is no bean.
        binding.mTreasureBtn.isEnabled = false
        binding.mTreasureIcon.isEnabled = false
        binding.mTreasureText.isEnabled = false
        updateViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.run {
            mCloseBtn.setOnClickListener { onCloseClick(it) }
            mTreasureBtn.setOnClickListener { onTreasureClick(it) }
            mUserBindBtn.setOnClickListener { onUserBindClick(it) }
            mLuckyDrawNumBtn.setOnClickListener { onLuckyDrawClick(it) }
            mOpenBoxBtn.setOnClickListener { onOpenBoxClick(it) }

        }
    }

    /**
     * updateViews adds to this instead of assigning it, so it must be 0 when updateViews starts.
     * setupContent is the only caller.
     */
    private var progress = 0

    private fun updateViews() {
        getBean()?.run {

            binding.run {
                mLuckyDrawNum.text =
                    String.format(
                        requireContext().getString(R.string.update_box_dialog_lucky_draw),
                        bigTurntableTotalCount,
                        bigTurntableTotalCount,
                        bigTurntableRealCount
                    )
                mOpenBoxNum.text =
                    String.format(
                        requireContext().getString(R.string.update_box_dialog_open_box),
                        treasureTotalCount,
                        treasureTotalCount,
                        treasureRealCount,
                    )
                // Progress: 20 for the user binding, 20 for an opened box, up to 60 for lucky draws
                if (!UserManager.isGuest()) {
                    progress += 20
                }
                val isOpenBox = treasureRealCount >= 1
                if (isOpenBox) {
                    progress += 20
                }
                // Done when the real count has reached the total. This also covers a total of 0,
                // so the division below never gets a zero divisor while the real count is not
                // negative.
                val isLuckyDraw = bigTurntableTotalCount <= bigTurntableRealCount
                progress += if (isLuckyDraw) {
                    60
                } else {
                    // Integer division happens before the multiplication: a total of 7 and a real
                    // count of 3 give 60 / 7 = 8, then 8 * 3 = 24. Because the real count is below
                    // the total here, this part stays under 60.
                    60 / bigTurntableTotalCount * bigTurntableRealCount
                }
                setVisibilityPair(mUserBindOk, mUserBindBtn, !UserManager.isGuest())
                setVisibilityPair(mLuckyDrawNumOk, mLuckyDrawNumBtn, isLuckyDraw)
                setVisibilityPair(mOpenBoxOk, mOpenBoxBtn, isOpenBox)
                mProgressText.text = String.format(requireContext().getString(R.string.dialog_progress_title), progress) + "%"
                mProgressBar.progress = progress
                // Reachable only as 20 + 20 + 60, which means the account is bound, at least one
                // box is opened and all lucky draws are used.
                if (mProgressBar.progress == 100) {
                    mTreasureBtn.isEnabled = true
                    mTreasureIcon.isEnabled = true
                    mTreasureText.isEnabled = true
                }
            }
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Dismisses before invoking, so the callback runs after dismiss has reset the activity's bars.
     */
    private fun onTreasureClick(view: View) {
        dismiss()
        onTreasureListener?.invoke()
    }


    private fun onUserBindClick(view: View) {
        dismiss()
        onUserBindListener?.invoke()
    }

    private fun onLuckyDrawClick(view: View) {
        dismiss()
        onLuckyDrawListener?.invoke()
    }

    /**
     * Unlike the other buttons, this one has no callback and only closes the dialog.
     */
    private fun onOpenBoxClick(view: View) {
        dismiss()
    }

    fun setOnUserBindListener(listener: () -> Unit) {
        onUserBindListener = listener
    }

    fun setOnTreasureListener(listener: () -> Unit) {
        onTreasureListener = listener
    }
    fun setOnLuckyDrawListener(listener: () -> Unit) {
        onLuckyDrawListener = listener
    }

    /**
     * Shows exactly one of the pair: the done mark when done, otherwise the pending button.
     */
    private fun setVisibilityPair(doneView: ImageView, pendingView: TextView, done: Boolean) {
        doneView.visibility = if (done) View.VISIBLE else View.GONE
        pendingView.visibility = if (done) View.GONE else View.VISIBLE
    }


    private val binding: DialogBoxUpdateBinding get() = bindingDelegate.getValue(this, ::binding)

    fun getBean() = lazyBean

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(R.color.color_00)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun dismiss() {
        // initImmersionBar styled the bars for the dialog, so this reapplies the activity's theme
        // status bar color and hidden navigation bar before closing. requireActivity throws if the
        // dialog is no longer attached.
        ImmersionBar.with(requireActivity())
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.color_theme)
            .init()
        super.dismiss()
    }

}
