package com.evrador.digthegemstone.base.bean.exchange

/**
 * The balances after a gold-store purchase; position is the row, set by the caller.
 */
data class GoldStoreBuy(
    val gold: Int = 0,
    val diamond: Int = 0,
    var position: Int = -1
)
