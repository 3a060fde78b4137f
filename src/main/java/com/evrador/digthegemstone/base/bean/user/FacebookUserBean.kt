package com.evrador.digthegemstone.base.bean.user

/**
 * The account a Facebook or Google sign-in yields; sent as Params.loginInfo.
 */
data class FacebookUserBean(
    val id: String? = null,
    val name: String? = null,
    val iconUrl: String? = null,
    val email: String? = null
)
