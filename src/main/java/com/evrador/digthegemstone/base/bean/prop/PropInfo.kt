/*
 * One prop record; propId, type, upgradeDiamond and position default to -1, others to 0.
 */
package com.evrador.digthegemstone.base.bean.prop

data class PropInfo(
    val num: Int=0,
    val propId: Int=-1,
    val type: Int=-1,
    val uid: Int=0,
    val level: Int=0,
    val upgradeDiamond: Int=-1, // 升级钻石
    val effect: Int=0,
    var position:Int=-1,
)
