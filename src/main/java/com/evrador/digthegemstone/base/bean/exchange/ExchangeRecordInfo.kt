/*
 * One exchange record: card name, time, price, remark and status code.
 */
package com.evrador.digthegemstone.base.bean.exchange

data class ExchangeRecordInfo(
    val cardName: String? = null,
    val time: String? = null,
    val price: Int = 0,
    val remark: String? = null,
    val status: Int = 0
)
