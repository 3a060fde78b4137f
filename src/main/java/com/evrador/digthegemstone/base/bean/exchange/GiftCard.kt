package com.evrador.digthegemstone.base.bean.exchange

data class GiftCard(
    val cardId: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val remarks: String? = null
)
