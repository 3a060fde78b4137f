/*
 * Three InfoBean records with one disable flag each, every flag defaulting to false.
 */
package com.evrador.digthegemstone.base.bean.store

data class WelfareBean(
    val diamond: InfoBean,
    val gold: InfoBean,
    val prop: InfoBean,
    val diamondDisable:Boolean = false,
    val goldDisable: Boolean = false,
    val propDisable: Boolean = false
)
