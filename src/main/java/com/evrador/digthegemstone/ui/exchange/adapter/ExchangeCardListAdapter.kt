package com.evrador.digthegemstone.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.base.bean.exchange.GiftCard
import unnamed.loadImage

class ExchangeCardListAdapter: BaseQuickAdapter<GiftCard, BaseViewHolder>(
    2131493085) {
    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        // Cards whose image is null skip the load call entirely.
        item.image?.let {
            loadImage(holder.getView(2131296636), it, 2131165562)
        }

    }

}
