/*
 * Holds the gift cards on offer; the list defaults to empty.
 */
package com.evrador.digthegemstone.base.bean.exchange

data class ExchangeCardBean(
    val giftCards: MutableList<GiftCard> = mutableListOf()
)
