package com.evrador.digthegemstone.base.bean.exchange

/**
 * refreshType is set by the caller.
 */
data class GoldStoreLogBean(
    val isLast: Boolean = true,
    val nextPage: Int = 1,
    val logs: MutableList<GoldStoreLogInfo>? = null,
    var refreshType: Int = 0
)
