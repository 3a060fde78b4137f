/*
 * One gold-store log row: price, count, time, remarks, status and type.
 */
package com.evrador.digthegemstone.base.bean.exchange

data class GoldStoreLogInfo(
    val price: Int = 0,
    val num: Int = 0,
    val createdTime: String? = null,
    val remarks: String? = null,
    val status: Int = 0,
    val type: Int = 0
)
