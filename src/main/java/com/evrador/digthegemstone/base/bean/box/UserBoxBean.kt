package com.evrador.digthegemstone.base.bean.box

/**
 * treasureIds is the encrypted "[id,id]" list of the boxes held, stored as is.
 */
data class UserBoxBean(
    val isFirst: Boolean = false,
    val treasureType: Int = 0,
    val treasureIds: String = ""
)
