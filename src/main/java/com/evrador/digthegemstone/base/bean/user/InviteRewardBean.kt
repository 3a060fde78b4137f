/*
 * Invite stats; every field defaults to zero, and four of them are nullable.
 */
package com.evrador.digthegemstone.base.bean.user

data class InviteRewardBean(
    val friendNum: Int? = 0,
    val inputReward: Int? = 0,
    val inviteReward: Int = 0,
    val commissionSum: Int? = 0,
    val percent: Int? = 0,
    val maxCommission: Int = 0
)
