/*
 * Turns clicks on one view into shareClickEvent posts on the shared view model and drops clicks
 * that come too soon after the last accepted one, keeping that time in target.lastClickTime.
 */
package com.evrador.digthegemstone.ui.invite.fragment

import android.view.View
import android.widget.Checkable

import unnamed.ShareViewModelHolder
import unnamed.lastClickTime

/**
 * 自定义一个带时间间隔检测的点击事件类
 * @param target 目标View，一般就是当前点击的View
 * @param intervalMillis 时间间隔(毫秒)，例如 500(0.5秒) 1000(1秒) 1500(1.5秒)
 */
class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMillis = target.lastClickTime
        // The gap must be strictly greater than the interval: with 1000 ms, a click 1000 ms after
        // the last one is dropped and a click at 1001 ms passes, while Checkable targets pass
        // every time.
        if (currentTimeMillis - lastClickTimeMillis > intervalMillis
            || target is Checkable
        ) {
            // 重置点击时间
            target.lastClickTime = currentTimeMillis
            ShareViewModelHolder.getInstance().shareClickEvent().postValue(Unit)
        }
    }
}
