/*
 * Binds each exchange record to a history row, showing its name, time, price with a leading plus
 * and its remark text. It then picks, by status, between a colored status label and the remark.
 * The list passed in is the adapter's starting data, and callers replace or append to it.
 */
package com.evrador.digthegemstone.ui.exchange.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordInfo

class ExchangeHistoryAdapter(data: MutableList<ExchangeRecordInfo>): BaseQuickAdapter<ExchangeRecordInfo, BaseViewHolder>(
    R.layout.item_exchange_history, data) {
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordInfo) {
        holder.setText(R.id.exchange_history_name, item.cardName)
        holder.setText(R.id.exchange_history_time, item.time)
        holder.setText(R.id.exchange_history_price, "+${item.price}")
        holder.setText(R.id.exchange_history_remark, item.remark.toString())
        // statuses 0 and 1 show a status text, status 2 shows the remark instead
        holder.setVisible(R.id.exchange_history_status, true)
        // A status other than 0, 1 or 2 matches no branch, so the row keeps whatever status text,
        // color and remark visibility the recycled view last had.
        when (item.status) {
            0 -> {
                // setGone removes the remark from the layout, so it takes no space beside the
                // status text.
                holder.setGone(R.id.exchange_history_remark,true)
                holder.setText(R.id.exchange_history_status, context.getString(R.string.exchange_status_pending))
                holder.setTextColor(R.id.exchange_history_status, ContextCompat.getColor(context, R.color.exchange_status_pending))
            }
            1->{
                holder.setGone(R.id.exchange_history_remark,true)
                holder.setText(R.id.exchange_history_status, context.getString(R.string.exchange_status_success))
                holder.setTextColor(R.id.exchange_history_status, ContextCompat.getColor(context, R.color.exchange_status_success))

            }
            2->{
                // setVisible switches between visible and invisible, so a remark hidden by setGone
                // in a reused row is shown again here.
                holder.setVisible(R.id.exchange_history_remark,true)
                // The unconditional setVisible above this when undoes this hide when the row is
                // reused for status 0 or 1.
                holder.setGone(R.id.exchange_history_status,true)

            }
        }

    }

}
