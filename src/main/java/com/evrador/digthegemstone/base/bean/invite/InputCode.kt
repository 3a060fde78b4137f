/*
 * Holds a single non-null gold amount; it is not Parcelable.
 */
package com.evrador.digthegemstone.base.bean.invite

data class InputCode(
    val gold: Int,
)
