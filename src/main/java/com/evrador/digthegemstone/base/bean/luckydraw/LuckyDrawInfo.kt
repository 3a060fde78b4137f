package com.evrador.digthegemstone.base.bean.luckydraw

data class LuckyDrawInfo(
    val num: Int = 0,
    val itemId: Int = 0
)
