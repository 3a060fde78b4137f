package com.evrador.digthegemstone.ui.home.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.evrador.digthegemstone.ui.exchange.activity.ExchangeCardActivity
import unnamed.LoginState
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class ExchangeClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // 过滤间隔时间内的重复点击，Checkable 视图不做限制
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target, currentTime)

            // A guest (device only): the view model loads the update box, whose bind step leads to
            // sign-in. A player with a bound account: the gift-card list opens directly.
            if (LoginState.isGuest()) {
                fragment.mViewModel.loadUpdateBox()
            } else {
                val context = fragment.requireContext()
                val intent = Intent(context, ExchangeCardActivity::class.java)
                // NEW_TASK lets the fragment's context start it; CLEAR_TOP clears anything above
                // an existing exchange list instead of stacking another.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }
}
