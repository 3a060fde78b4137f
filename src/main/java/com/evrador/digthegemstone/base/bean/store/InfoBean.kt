/*
 * Integer counts defaulting to 0; WelfareBean keeps one each for diamond, gold and prop.
 */
package com.evrador.digthegemstone.base.bean.store

data class InfoBean(
    val currentNum: Int = 0,
    val rewardNum: Int = 0,
    val totalAdNum: Int = 0,
    val type: Int = 0
)
