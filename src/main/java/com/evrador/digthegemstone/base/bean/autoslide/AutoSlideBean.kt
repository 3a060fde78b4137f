/*
 * Holds a disable flag plus logCount and maxCount, all required.
 */
package com.evrador.digthegemstone.base.bean.autoslide

data class AutoSlideBean(
    val disable: Boolean,
    val logCount: Int,
    val maxCount: Int
)
