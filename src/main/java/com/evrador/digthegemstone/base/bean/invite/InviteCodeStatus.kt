/*
 * Pairs an optional disable flag with an optional invite code.
 */
package com.evrador.digthegemstone.base.bean.invite

data class InviteCodeStatus(
    val disable: Boolean? = null,
    val inviteCode: String? = null,// 邀请码
)
