/*
 * Redraws a countdown row when called with the seconds left: it disables the update button, hides
 * the video tag and month info, and shows the value as "N S", so 12 gives "12 S".
 */
package com.evrador.digthegemstone.ui.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R

class CountdownSecondsListener(private val holder: BaseViewHolder) : (Int) -> Unit {


    override fun invoke(seconds: Int) = showSeconds(seconds)

    private fun showSeconds(leftSeconds: Int) {
        holder.apply {
            setEnabled(R.id.ivUpdate, false)
            setGone(R.id.ivVideoTag, true)
            setGone(R.id.tvMonthInfo, true)
            setVisible(R.id.tvTime, true)
            setText(R.id.tvTime, "$leftSeconds S")

        }
    }

}
