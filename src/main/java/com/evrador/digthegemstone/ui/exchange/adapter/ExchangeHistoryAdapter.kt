package com.evrador.digthegemstone.ui.exchange.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordInfo

class ExchangeHistoryAdapter(data: MutableList<ExchangeRecordInfo>): BaseQuickAdapter<ExchangeRecordInfo, BaseViewHolder>(
    2131493088, data) {
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordInfo) {
        holder.setText(2131296686, item.cardName)
        holder.setText(2131296942, item.time)
        holder.setText(2131296674, "+${item.price}")
        holder.setText(2131296691, item.remark.toString())
        // statuses 0 and 1 show a status text, status 2 shows the remark instead
        holder.setVisible(2131296678, true)
        when (item.status) {
            0 -> {
                holder.setGone(2131296691,true)
                holder.setText(2131296678, context.getString(2131755196))
                holder.setTextColor(2131296678, ContextCompat.getColor(context, 2131034241))
            }
            1->{
                holder.setGone(2131296691,true)
                holder.setText(2131296678, context.getString(2131755208))
                holder.setTextColor(2131296678, ContextCompat.getColor(context, 2131034200))

            }
            2->{
                // The remark view is made visible here, and the status text view is hidden.
                holder.setVisible(2131296691,true)
                holder.setGone(2131296678,true)

            }
        }

    }

}
