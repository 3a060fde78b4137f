package com.evrador.digthegemstone.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.base.bean.exchange.ExchangeInfo

class ExchangeAdapter: BaseQuickAdapter<ExchangeInfo, BaseViewHolder>(
    2131493086) {
    /**
     * Type 1 rows pick between two views by amount. Other types set both images and show the
     * second image instead of the other view.
     */
    override fun convert(holder: BaseViewHolder, item: ExchangeInfo) {
        // num gets a plus sign and price a minus sign, e.g. num 50 and price 10 show "+50" and
        // "-10".
        holder.setText(2131296660, "+${item.num}")
        holder.setText(2131296388, "-"+item.price)
        if (item.type == 1) {
            holder.setImageResource(2131296656, 2131165473)
            // amounts of 300 and more show the second image instead of the other view
            if (item.num>=300) {
                holder.setImageResource(2131296657, 2131165465)
                holder.setGone(2131296657,false)
                holder.setGone(2131296658,true)
            } else {
                holder.setGone(2131296658,false)
                holder.setGone(2131296657,true)
            }
        } else {
            holder.setImageResource(2131296656, 2131165474)
            holder.setImageResource(2131296657, 2131165582)
            holder.setGone(2131296657,false)
            holder.setGone(2131296658,true)
        }

    }

}
