/*
 * Wraps a nullable PropInfo list that is null, not empty, when omitted.
 */
package com.evrador.digthegemstone.base.bean.prop

data class PropBean(
    val digPropLogs: List<PropInfo>? = null
)
