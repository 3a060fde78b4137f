package com.evrador.digthegemstone.base.bean.luckydraw

/**
 * num draws a day, count of them used; showLuckyDraw is set by the caller, not the server.
 */
data class LuckyDrawBean(
    val num: Int = 0,
    val count: Int = 0,
    val items: List<LuckyDrawInfo>? = null,
    var showLuckyDraw: Boolean = false
)
