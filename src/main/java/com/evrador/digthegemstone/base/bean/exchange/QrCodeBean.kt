package com.evrador.digthegemstone.base.bean.exchange

/** A payee's saved QR code, as the WeChat form reads it. */
data class QrCodeBean(
    val qRCode: String? = null
)
