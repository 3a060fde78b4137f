/*
 * Pairs a required meltSpeed PropInfo with a required non-null propLevels list.
 */
package com.evrador.digthegemstone.base.bean.prop

data class PropLevelBean(
    val meltSpeed: PropInfo,
    val propLevels: List<PropInfo>
)
