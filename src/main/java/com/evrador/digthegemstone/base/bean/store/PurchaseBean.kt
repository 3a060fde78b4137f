/*
 * Pairs a diamond count with a PurchaseInfo; the mutable position defaults to -1.
 */
package com.evrador.digthegemstone.base.bean.store

data class PurchaseBean(
    val diamond: Int = 0,
    val prop: PurchaseInfo,
    var position:Int = -1
)
