/*
 * Pairs a diamond amount with a required PropInfo and a mutable position, default -1.
 */
package com.evrador.digthegemstone.base.bean.prop

data class UpdatePropLevel(
    val diamond: Int=0,
    val obj: PropInfo,
    var position:Int=-1
)
