/*
 * Wraps one optional ad entry, null when no ad is given.
 */
package com.evrador.digthegemstone.base.bean.ads

data class GlAd(
    val ad: GlAdInfo? = null
)
