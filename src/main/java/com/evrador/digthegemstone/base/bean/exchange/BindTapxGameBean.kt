/*
 * Holds the tapxGameUserName that a response returns, or null when it is absent.
 */
package com.evrador.digthegemstone.base.bean.exchange

data class BindTapxGameBean(
    val tapxGameUserName: String? = null
)
