/*
 * Filters clicks on the wrapped view v. A click counts only if more than delay ms have passed
 * since v's stored click time, or if v is Checkable. A counted click stores the new time and
 * dispatches prop 2.
 */
package com.evrador.digthegemstone.widget

import android.view.View
import android.widget.Checkable

import unnamed.getClickTime
import unnamed.setClickTime

class HotWaterClickListener(private val v: View, private val delay: Long, private val propView: PropView) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        // 间隔内的重复点击被忽略, Checkable 控件除外
        if (currentClickTime - v.getClickTime() > delay || v is Checkable) {
            v.setClickTime(currentClickTime)
            propView.dispatchClick(2)
        }
    }
}
