package com.evrador.digthegemstone.base.bean.luckydraw

/**
 * itemId is the prize won; diamondNum and goldNum are the new totals.
 */
data class LuckyDrawReward(
    val itemId: Int = 0,
    val diamondNum: Int = 0,
    val goldNum: Int = 0
)
