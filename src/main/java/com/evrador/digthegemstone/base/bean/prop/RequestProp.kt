/*
 * Carries one mutable propId, defaulting to 0 rather than PropInfo's -1.
 */
package com.evrador.digthegemstone.base.bean.prop

data class RequestProp(
    var propId:Int=0
)
