/*
 * Carries adUrl, id and jumpUrl, defaulting to empty strings and -1.
 */
package com.evrador.digthegemstone.base.bean.ads

data class GlAdInfo(
    val adUrl: String = "",
    val id: Int = -1,
    val jumpUrl: String = ""
)
