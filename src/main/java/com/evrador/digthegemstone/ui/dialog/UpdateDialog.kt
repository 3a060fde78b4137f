package com.evrador.digthegemstone.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.fragment.BaseBottomSheetDialogFragment
import com.evrador.digthegemstone.databinding.DialogUpdateBinding

import unnamed.FragmentBindingDelegate
import unnamed.open
import unnamed.versionName

class UpdateDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Tạo UpdateDialog instance mới với tham số
         *
         * @param isForce Có bắt buộc update hay không
         * @param url URL cập nhật (nullable, null thì dùng trang Google Play của app)
         * @return UpdateDialog instance
         */
        fun newInstance(isForce: Boolean, url: String?): UpdateDialog {
            val args = Bundle().apply {
                // These keys must match the ones the isForce and url properties read.
                putBoolean("PARAM_IS_FORCE", isForce)
                putString("PARAM_URL", url)
            }
            return UpdateDialog().apply {
                arguments = args
            }
        }

        /**
         * Xử lý click nút "Hủy" (Cancel button)
         * Đóng dialog mà không update
         */
        private fun onCancelClick(dialog: UpdateDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Xử lý click nút "Cập nhật" (Update button)
         * Mở URL cập nhật
         */
        private fun onUpdateClick(dialog: UpdateDialog, view: View) {
            // The update button does not dismiss the dialog, so the sheet stays open after the
            // link is opened.
            dialog.requireContext().open(dialog.url)
        }

        /**
         * Xử lý click nút cập nhật bắt buộc (Force update button)
         * Mở URL cập nhật
         */
        private fun onForceUpdateClick(dialog: UpdateDialog, view: View) {
            // This opens the same url as the soft update button. On a forced update it is the only
            // action the layout shows.
            dialog.requireContext().open(dialog.url)
        }

        /**
         * Disable việc vuốt để đóng BottomSheet (cho force update)
         */
        private fun disableBottomSheetHideable(view: View) {
            // The content view's parent is expected to be the sheet container with
            // CoordinatorLayout params. If any cast fails, this returns without changing anything.
            val parent = view.parent as? View ?: return
            val params = parent.layoutParams as? CoordinatorLayout.LayoutParams ?: return
            val behavior = params.behavior as? BottomSheetBehavior<*> ?: return
            // With hideable false, swiping down can no longer hide the sheet. Together with
            // isCancelable being false, this keeps a forced update open.
            behavior.isHideable = false
        }
    }

    /**
     * Binding để truy cập views
     */
    private val binding by FragmentBindingDelegate(DialogUpdateBinding::class.java, this)

    /**
     * Kiểm tra có bắt buộc update hay không
     * Lấy từ arguments
     */
    private val isForce by lazy {
        // If the arguments or the flag are missing, this falls back to a soft update.
        arguments?.getBoolean("PARAM_IS_FORCE", false) ?: false
    }

    /**
     * URL để mở và tải app
     * Nếu không có truyền vào, dùng trang Google Play theo package name hiện tại
     */
    private val url by lazy {
        // A null url passed to newInstance falls back to the store page for this app's own package
        // name.
        arguments?.getString("PARAM_URL")
            ?: "https://play.google.com/store/apps/details?id=${App.context.packageName}"
    }

    /**
     * Tạo root view (DialogUpdateBinding root)
     */
    override fun createRootView(): View {
        return binding.root
    }

    /**
     * Gắn listener cho các button
     * - mCancelActionTv: Hủy
     * - mUpdateActionTv: Cập nhật
     * - mForceActionFl: Cập nhật bắt buộc
     */
    override fun bindClickListeners() {
        binding.mCancelActionTv.setOnClickListener { onCancelClick(this, it) }
        binding.mUpdateActionTv.setOnClickListener { onUpdateClick(this, it) }
        binding.mForceActionFl.setOnClickListener { onForceUpdateClick(this, it) }
    }

    /**
     * Cập nhật giao diện dựa trên isForce
     * - Force update: hiện mForceActionFl, ẩn mUpdateLl
     * - Soft update: hiện mUpdateLl, ẩn mForceActionFl
     * - Hiển thị dòng hướng dẫn cập nhật
     */
    @SuppressLint("SetTextI18n")
    override fun updateViews() {
        // isCancelable: Cho phép đóng bằng cách nhấn ngoài hoặc back button
        isCancelable = !isForce

        binding.apply {
            // isCancelable was set to the inverse of isForce just above. Back and outside taps
            // therefore close only a soft update.
            if (isForce) {
                // Force update
                mForceActionFl.isVisible = true
                mUpdateLl.isVisible = false

                // Disable vuốt để đóng
                view?.let { rootView ->
                    rootView.post {
                        // This is posted so it runs once the view sits inside its sheet container.
                        // Earlier, the parent lookup can fail and the call would do nothing.
                        disableBottomSheetHideable(rootView)
                    }
                }
            } else {
                // Soft update
                mUpdateLl.isVisible = true
                mForceActionFl.isVisible = false
            }

            // Hiển thị hướng dẫn cập nhật
            mActionHintTv.text = "${context.versionName()}${getString(R.string.tips_update)}"
        }
    }
}
