/*
 * Mutable record of three integer codes, each defaulting to -1 until set.
 */
package com.evrador.digthegemstone.base.bean.store

data class StoreAdError(
    var actionBtnType: Int = -1,
    var requestType:Int = -1,
    var currentCount:Int = -1
)
