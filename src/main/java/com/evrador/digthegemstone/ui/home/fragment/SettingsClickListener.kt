/*
 * Throttles clicks on target and, for each accepted one, posts the shared image click event. It
 * holds no fragment, so whoever observes that event decides what opens.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.view.View
import android.widget.Checkable
import unnamed.EventHub
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class SettingsClickListener(
    private val target: View,
    private val interval: Long
) : View.OnClickListener {
    /**
     * Strict > drops a click exactly interval ms later, e.g. interval 500, last 1000: 1500
     * ignored, 1501 accepted.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // 过滤间隔时间内的重复点击，Checkable 视图不做限制
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target, currentTime)

            // postValue hands the event to observers on the main thread.
            EventHub.getInstance().imageClickEvent.postValue(Unit)
        }
    }
}
