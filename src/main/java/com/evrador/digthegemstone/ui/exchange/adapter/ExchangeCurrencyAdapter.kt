/*
 * Lists currency items with amount and price. The row highlight is toggled through payload
 * rebinds, so a selection change does not redraw the texts.
 */
package com.evrador.digthegemstone.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.exchange.CurrencyItem

/**
 * The amounts of the chosen currency, each with its gold price. The forms mark the picked row with
 * the "PAYLOAD_SELECTED_ITEM" payload and the one it replaces with "PAYLOAD_NORMAL_ITEM".
 */
class ExchangeCurrencyAdapter(data: MutableList<CurrencyItem>) : BaseQuickAdapter<CurrencyItem, BaseViewHolder>(
    R.layout.item_exchange_currency, data) {
    override fun convert(holder: BaseViewHolder, item: CurrencyItem) {
        holder.setText(R.id.mCurrencyAmountTv, item.amount)
        holder.setText(R.id.mCurrencyPriceTv, item.price.toString())
        // A full bind always clears the highlight; only a payload bind sets it.
        holder.itemView.isSelected = false
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyItem, payloads: List<Any>) {
        // Only the last payload counts; any other value, such as the normal marker, clears the
        // highlight.
        holder.itemView.isSelected = payloads.last() == "PAYLOAD_SELECTED_ITEM"
    }
}
