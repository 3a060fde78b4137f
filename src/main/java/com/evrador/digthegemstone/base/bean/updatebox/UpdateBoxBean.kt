package com.evrador.digthegemstone.base.bean.updatebox

/**
 * What the next box grade needs: lucky draws and opened boxes, each as needed and done.
 */
data class UpdateBoxBean(
    val bigTurntableTotalCount: Int = 0,
    val bigTurntableRealCount: Int = 0,
    val treasureTotalCount: Int = 0,
    val treasureRealCount: Int = 0
)
