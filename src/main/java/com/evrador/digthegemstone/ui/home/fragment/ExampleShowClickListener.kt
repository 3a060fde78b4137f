/*
 * Click listener that plays and shows the home example animation view, ignoring repeat clicks
 * inside a debounce window.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.view.View
import android.widget.Checkable
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class ExampleShowClickListener(
    private val target: View,
    private val interval: Long,
    private val binding: FragmentHomeBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // 过滤间隔时间内的重复点击，Checkable 视图不做限制
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            // The click time is stored before acting, so another click within the interval is
            // ignored even while the animation plays.
            setLastClickTime(target, currentTime)

            binding.homeExampleLv.playAnimation()
            binding.homeExampleLv.visibility = View.VISIBLE
        }
    }
}
