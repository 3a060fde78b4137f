package com.evrador.digthegemstone.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.exchange.GiftCard
import unnamed.loadImage

class ExchangeCardListAdapter: BaseQuickAdapter<GiftCard, BaseViewHolder>(
    R.layout.item_exchange_card) {
    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        // A card whose image is null shows the placeholder, not a recycled card's image.
        loadImage(holder.getView(R.id.exchange_card_image), item.image, R.drawable.ic_card_placeholder)

    }

}
