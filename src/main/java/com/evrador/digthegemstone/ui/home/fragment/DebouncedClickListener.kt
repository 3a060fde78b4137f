/*
 * Lets a click through only if more than minInterval ms have passed since the last accepted click
 * on target, or if target is Checkable. It then runs ActionRunner for the dialog's activity, with
 * a ListenerNotifier as onComplete.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.ActionRunner
import unnamed.ViewClickTimes

internal class  DebouncedClickListener(
    private val target: View,
    private val minInterval: Long,
    private val fragment: LuckyDrawDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val last = ViewClickTimes.getLastClickTime(target)
        // The gap must be strictly greater. With 1000 ms and an accepted click at 5000, a click at
        // 6000 is dropped and one at 6001 passes.
        if ((now - last) > minInterval || target is Checkable) {
            ViewClickTimes.setLastClickTime(target, now)
            doClick(target as LinearLayout)
        }
    }
    private fun doClick(btn: LinearLayout) {
        ActionRunner.run(fragment.requireActivity(), onComplete = ListenerNotifier(fragment))
    }
}
