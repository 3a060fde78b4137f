package com.evrador.digthegemstone.base.bean.box

/**
 * Only createTime is nullable; counts and ids default to 0.
 */
data class OpenBoxRecordInfo(
    val diamondNum: Int = 0,
    val goldNum: Int = 0,
    val propId: Int = 0,
    val propNum: Int = 0,
    val type: Int = 0,
    val createTime: String? = null
)
