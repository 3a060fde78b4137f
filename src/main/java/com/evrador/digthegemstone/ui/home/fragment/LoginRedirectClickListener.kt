/*
 * Click listener that opens LoginActivity, throttled by a last-click time stored on the view.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.evrador.digthegemstone.ui.login.activity.LoginActivity
import unnamed.getLastClickTime
import unnamed.setLastClickTime

/**
 * 登陆跳转点击监听器
 *
 * - 点击后跳转至登陆页面
 */
class LoginRedirectClickListener(
    private val clickView: View,
    private val throttleMillis: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = clickView.getLastClickTime()
        // A click passes when more than throttleMillis has passed since the last accepted one, or
        // whenever the view is Checkable. For example, with 500 ms, clicks at 1000 and 1400 accept
        // only the first.
        if (now - last > throttleMillis || clickView is Checkable) {
            clickView.setLastClickTime(now)
            val ctx = fragment.requireContext()
            val intent = Intent(ctx, LoginActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing LoginActivity
                // instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            ctx.startActivity(intent)
        }
    }
}
