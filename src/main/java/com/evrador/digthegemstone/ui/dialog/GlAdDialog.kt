/*
 * Shows an image ad in a transparent window. The image URL and the target URL travel in the
 * fragment arguments, so they survive recreation, while the size callback is a plain field the
 * caller sets. Setup loads the image, makes both taps dismiss, and posts a height report.
 */
package com.evrador.digthegemstone.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogGlAdBinding
import unnamed.FragmentUtils
import unnamed.load
import unnamed.open

/**
 * The game's own ad: its image (adUrl); a tap on it opens jumpUrl, the close icon dismisses it.
 * Once the image is laid out, its height is reported through [onSizeUpdate].
 */
class GlAdDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "GlAdDialog"

        fun newInstance(adUrl: String, jumpUrl: String): GlAdDialog = GlAdDialog().apply {
            arguments = bundleOf("AD_URL" to adUrl, "JUMP_URL" to jumpUrl)
        }

        fun show(dialog: GlAdDialog, fm: FragmentManager) {
            // Shows nothing while FragmentUtils reports the tag as showing, so repeated calls do
            // not stack copies.
            if (!FragmentUtils.isShowing(fm, TAG)) dialog.show(fm, TAG)
        }
    }

    // Inflated into a parent that keeps the layout's 300dp width, and the dialog's window wraps that parent.
    private val binding by lazy { DialogGlAdBinding.inflate(layoutInflater, FrameLayout(requireContext()), true) }

    var onSizeUpdate: ((Int) -> Unit)? = null

    override fun createRootView(): View = binding.root.parent as View

    override fun setupContent(savedInstanceState: Bundle?) {
        // Clears the window background, so only the layout's own shape is seen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.run {
            shapedImage.load(requireArguments().getString("AD_URL"))
            shapedImage.setOnClickListener {
                // A missing or empty jump URL opens nothing, yet the tap still dismisses.
                requireArguments().getString("JUMP_URL")?.takeIf { it.isNotEmpty() }?.let { requireContext().open(it) }
                dismiss()
            }
            iconImage.setOnClickListener { dismiss() }
            // Posted to the image's queue, so the height is read on a later message rather than
            // during setup. With no callback set, nothing is reported.
            shapedImage.post { onSizeUpdate?.invoke(shapedImage.height) }
        }
    }
}
