/*
 * Wraps the user object of a response, which is null when none is sent.
 */
package com.evrador.digthegemstone.base.bean.user

data class UserBean(
    val user: UserInfo? = null
)
