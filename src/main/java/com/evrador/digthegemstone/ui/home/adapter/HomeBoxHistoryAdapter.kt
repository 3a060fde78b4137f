/*
 * Fills each row of the box-opening history list from an OpenBoxRecordInfo. It sets a card picture
 * and title by type, gold and diamond gains that show only when nonzero, a prop icon and count,
 * and the time.
 */
package com.evrador.digthegemstone.ui.home.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.bean.box.OpenBoxRecordInfo

class HomeBoxHistoryAdapter(data: MutableList<OpenBoxRecordInfo>) :
    BaseQuickAdapter<OpenBoxRecordInfo, BaseViewHolder>(R.layout.item_home_rv_box_history, data) {

    override fun convert(holder: BaseViewHolder, item: OpenBoxRecordInfo) {
        // type 1 gets the Old card and title; every other type gets the New one.
        if (item.type == 1) {
            holder.setImageDrawable(
                R.id.item_home_rv_box_history_img,
                ContextCompat.getDrawable(App.getContext(), R.drawable.box_jt_card)
            )
            holder.setText(R.id.item_home_rv_box_history_title, context.getString(R.string.Old))
        } else {
            holder.setImageDrawable(
                R.id.item_home_rv_box_history_img,
                ContextCompat.getDrawable(App.getContext(), R.drawable.box_xt_card)
            )
            holder.setText(R.id.item_home_rv_box_history_title, context.getString(R.string.New))
        }
        // A zero amount hides its view, and any other amount is shown after a space and a plus, so
        // goldNum 25 reads " +25". Setting the view visible again undoes a hide left on a recycled
        // row.
        if (item.goldNum == 0) {
            holder.setGone(R.id.item_home_rv_box_history_num1, true)
        } else {
            holder.setVisible(R.id.item_home_rv_box_history_num1, true)
            holder.setText(R.id.item_home_rv_box_history_num1, " +" + item.goldNum)
        }
        if (item.diamondNum == 0) {
            holder.setGone(R.id.item_home_rv_box_history_num2, true)
        } else {
            holder.setVisible(R.id.item_home_rv_box_history_num2, true)
            holder.setText(R.id.item_home_rv_box_history_num2, " +" + item.diamondNum)
        }
        // A propId outside 1 to 3 clears the image, so a recycled row drops the previous prop's
        // icon.
        when (item.propId) {
            1 -> {
                holder.setImageResource(R.id.item_home_rv_box_history_num3_img, R.drawable.box_a_2)
            }
            2 -> {
                holder.setImageResource(R.id.item_home_rv_box_history_num3_img, R.drawable.box_r_2)
            }
            3 -> {
                holder.setImageResource(R.id.item_home_rv_box_history_num3_img, R.drawable.box_l_2)
            }
            else -> holder.setImageDrawable(R.id.item_home_rv_box_history_num3_img, null)
        }
        // The prop count is always shown, without the leading space, so propNum 3 reads "+3" and 0
        // reads "+0".
        holder.setText(R.id.item_home_rv_box_history_num3, "+" + item.propNum)
        // A null createTime shows an empty text rather than the previous row's time.
        holder.setText(R.id.item_home_rv_box_history_num3_time, item.createTime ?: "")
    }

}
