package com.evrador.digthegemstone.base.bean.box

/** One row of the box list: the box's type and whether it is the player's first box. */
data class UserBoxInfo(
    val boxType: Int = 0,
    val boxFirst: Boolean = false
)
