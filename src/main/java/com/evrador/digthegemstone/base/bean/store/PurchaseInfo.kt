/*
 * Plain record of ids, a count and two Long create fields, each defaulting to 0.
 */
package com.evrador.digthegemstone.base.bean.store

data class PurchaseInfo(
    val createDate: Long = 0,
    val createTime: Long = 0,
    val id: Int = 0,
    val num: Int = 0,
    val propId: Int = 0,
    val uid: Int = 0
)
