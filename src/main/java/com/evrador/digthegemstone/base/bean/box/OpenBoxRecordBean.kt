package com.evrador.digthegemstone.base.bean.box

/**
 * loadType is a var and, as a constructor field, counts in equals and hashCode.
 */
data class OpenBoxRecordBean(
    val isLast: Boolean = false,
    val logs: List<OpenBoxRecordInfo>,
    val nextPage: Int? = 0,
    var loadType: Int? = 0
)
