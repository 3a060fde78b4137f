package com.evrador.digthegemstone.base.bean.exchange

/**
 * gold is the player's balance after the request.
 */
data class ExchangeBean(
    val gold: Int? = null
)
