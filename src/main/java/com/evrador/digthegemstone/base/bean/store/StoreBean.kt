/*
 * Wraps a StoreInfo list, which has no default and must be supplied.
 */
package com.evrador.digthegemstone.base.bean.store

data class StoreBean(
    val propList: List<StoreInfo>
)
