package com.evrador.digthegemstone.base.bean.exchange

/**
 * type (1 applied, 2 succeeded, 3 failed) and loadType are set by the caller.
 */
data class ExchangeRecordBean(
    val isLast: Boolean = true,
    val nextPage: Int = 1,
    val log: MutableList<ExchangeRecordInfo>? = null,
    var type: Int = 0,
    var loadType: Int = 0
)
