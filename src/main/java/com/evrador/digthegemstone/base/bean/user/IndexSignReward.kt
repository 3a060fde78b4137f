package com.evrador.digthegemstone.base.bean.user

/**
 * gold is the new total, rewardNum the amount won, time the seconds until the next claim.
 */
data class IndexSignReward(
    val gold: Int = 0,
    val time: Long = 0,
    val rewardNum: Int = 0
)
