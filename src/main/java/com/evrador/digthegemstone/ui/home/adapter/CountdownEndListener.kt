/*
 * A function object taking an Animator, used as its end callback. It rewrites one list row through
 * its view holder from the month-card counts in preferences, and never reads the animator itself.
 */
package com.evrador.digthegemstone.ui.home.adapter

import android.animation.Animator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import unnamed.AppPreferences

/**
 * This puts the row back to its idle state: timer hidden, progress shown, and the button enabled
 * while count is below max.
 */
class CountdownEndListener(private val holder: BaseViewHolder) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        holder.apply {
            setGone(R.id.tvTime, true)
            setVisible(R.id.ivVideoTag, true)
            setText(R.id.tvMonthInfo, String.format(App.instance.getString(R.string.progress_text), AppPreferences.getMonthCardCount().toString(), AppPreferences.getMonthCardMaxCount().toString()))
            // For example, count 3 with max 5 enables the button, while 5 of 5 disables it.
            setEnabled(R.id.ivUpdate, AppPreferences.getMonthCardCount() < AppPreferences.getMonthCardMaxCount())
            setVisible(R.id.tvMonthInfo, true)
        }
    }

}
