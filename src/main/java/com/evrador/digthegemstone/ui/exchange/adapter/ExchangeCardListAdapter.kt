package com.evrador.digthegemstone.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.base.bean.exchange.GiftCard
import unnamed.loadImage

class ExchangeCardListAdapter: BaseQuickAdapter<GiftCard, BaseViewHolder>(
    2131493085) {
    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        // A card whose image is null shows the placeholder, not a recycled card's image.
        loadImage(holder.getView(2131296636), item.image, 2131165562)

    }

}
