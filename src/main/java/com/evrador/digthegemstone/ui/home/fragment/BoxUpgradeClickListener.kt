/*
 * Throttles clicks on target and, for each accepted one, asks the fragment's view model to load
 * the box upgrade.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.view.View
import android.widget.Checkable
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class BoxUpgradeClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // 过滤间隔时间内的重复点击，Checkable 视图不做限制
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            // The throttle is keyed on target, not on the clicked view passed in.
            setLastClickTime(target, currentTime)

            fragment.mViewModel.loadUpdateBox()
        }
    }
}
