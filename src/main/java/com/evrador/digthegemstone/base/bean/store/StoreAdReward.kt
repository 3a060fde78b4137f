/*
 * Reward amounts default to 0, propId defaults to -1, and actionBtnType stays mutable.
 */
package com.evrador.digthegemstone.base.bean.store

data class StoreAdReward(
    val diamondNum: Int = 0,
    val propId: Int = -1,
    val goldNum: Int = 0,
    var actionBtnType:Int = 0
)
