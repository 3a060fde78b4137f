/*
 * Holds mutable counters for six prop kinds, each starting at 0.
 */
package com.evrador.digthegemstone.base.bean.prop

data class PropNum(
    var fireNum:Int=0,
    var hotWaterNum:Int=0,
    var hammerNum:Int=0,
    var axeNum:Int=0,
    var torchNum:Int=0,
    var balaNum:Int=0
)
