/*
 * On each ValueAnimator update, disables the row's update button, hides the video tag and month
 * info, and shows the current animated value as seconds.
 */
package com.evrador.digthegemstone.ui.home.adapter

import android.animation.ValueAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R

class CountdownUpdateListener(private val holder: BaseViewHolder) : (ValueAnimator) -> Unit {
    private fun onUpdate(animation: ValueAnimator) {
        holder.apply {
            setEnabled(R.id.ivUpdate, false)
            setGone(R.id.ivVideoTag, true)
            setGone(R.id.tvMonthInfo, true)
            setVisible(R.id.tvTime, true)
            // The cast requires the animator to produce Int values; any other value type throws
            // ClassCastException.
            setText(R.id.tvTime, "${animation.animatedValue as Int} S")
        }
    }

    override fun invoke(animation: ValueAnimator) = onUpdate(animation)

}
