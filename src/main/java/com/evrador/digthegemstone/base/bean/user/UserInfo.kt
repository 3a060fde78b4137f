package com.evrador.digthegemstone.base.bean.user

/**
 * The player as the server returns it on sign-in. Progress values are decimal text.
 */
data class UserInfo(
    val iceToken: String? = null,
    val uid: Int = 0,
    val goldNum: Int = 0,
    val diamondNum: Int = 0,
    val status: Int = 0,
    val icon: String = "",
    val name: String = "",
    val inviteCode: String = "",
    val nowPercent: String = "0",
    val totalCount: String = "0",
    val treasureLevel: Int = 0,
    val treasureGrade: Int = 1,
    val bindTapxGame: Boolean = false,
    val tapxGameUserName: String? = null
)
