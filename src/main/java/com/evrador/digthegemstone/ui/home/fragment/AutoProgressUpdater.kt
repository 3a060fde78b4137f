/*
 * Copies an animator's integer value onto the home auto-progress bar and its seconds label, and
 * hides both when the value is zero.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.animation.ValueAnimator
import android.view.View
import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class AutoProgressUpdater(
    private val binding: FragmentHomeBinding
) : Function1<ValueAnimator, Unit> {
    override fun invoke(animation: ValueAnimator) {
        // 1. 获取动画更新后的值
        val value = animation.animatedValue as Int

        // 2. 更新进度条
        if (value == 0) {
            binding.homeAutoProgress.visibility = View.GONE
            binding.homeAutoProgressTv.visibility = View.GONE
        } else {
            // For a value of 5, the bar shows 5 and the label reads "5s".
            binding.homeAutoProgress.progress = value
            // 更新进度文本
            binding.homeAutoProgressTv.text = "${value}s"
        }
    }
}
