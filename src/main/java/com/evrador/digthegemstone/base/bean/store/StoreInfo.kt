/*
 * One store entry; createTime and propName default to null, the Int fields to 0.
 */
package com.evrador.digthegemstone.base.bean.store

data class StoreInfo(
    val createTime: Long?=null,
    val effect: Int = 0,
    val id: Int = 0,
    val price: Int = 0,
    val propName: String?=null,
    val status: Int = 0
)
