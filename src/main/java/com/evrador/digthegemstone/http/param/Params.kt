/*
 * Bundles every field that any request may send into one immutable parameter object that extends
 * BaseParams. Every constructor argument has a default, so a caller names only the fields one call
 * needs and leaves the rest at their defaults. Device details arrive nested as an AndroidAdsParam,
 * and login details as a FacebookUserBean.
 */
package com.evrador.digthegemstone.http.param

import androidx.annotation.Keep

import com.evrador.digthegemstone.base.bean.user.FacebookUserBean
import com.evrador.digthegemstone.http.utils.AndroidAdsParam

import unnamed.BaseParams

/**
 * Defaults differ by type. Nullable fields start as null, uid and uuid start as 0, and
 * currentCount and treasureType start as -1. To tell whether one of these non-null fields is
 * unset, compare it with 0 or -1, not with null. Keep stops code shrinking from removing or
 * renaming the class, so its field names stay as declared.
 */
@Keep
class Params(
    /**
     * 设备信息
     */
    val device: AndroidAdsParam? = null,

    /**
     * 邀请码
     */
    val inviteCode: String? = null,

    /**
     * 页码
     */
    val pageNum: Int? = null,

    /**
     * 每页的记录数
     */
    val pageSize: Int? = null,

    /**
     * 操作类型
     */
    val operateType: Int? = null,

    val adId: Int? = null,

    val animationId: String? = null,

    /**
     * 道具id
     */
    val propId: Int? = null,

    /**
     * 操作类型
     */
    val type: Int? = null,

    /**
     * 数量
     */
    val count: String? = null,

    /**
     * 礼包的id
     */
    val giftBoxId: String? = null,

    /**
     * 用户id
     */
    val uid: Int = 0,
    /**
     * 用户uuid
     */
    val uuid: Int = 0,

    /**
     * 卡片id
     */
    val cardId: String? = null,

    /**
     * 接收人账户信息
     */
    val receiveAccounts: String? = null,

    val currentCount: Int = -1,

    val treasureType: Int = -1,

    /**
     * 登录信息
     */
    val loginInfo: FacebookUserBean? = null,

    /**
     * 道具id
     */
    val itemId: String? = null,

    /**
     * 收款人账户id
     */
    val payee: String? = null,

    /**
     * 付款人账户id
     */
    val accountId: String? = null,

    /**
     * 二维码
     */
    val qrCode: String? = null,

    val payload: String? = null,

    val productId: Int? = null,

    val autograph: String? = null,

    val positionId: String? = null,

    val wallpaperType: Int? = null,

    val wallpaperId: String? = null,

    val wallpaperIds: String? = null,
    val categoryId: Int?=null,
    val extraData: String? = null,

    val version:Int?=null,
    val partsId:String?=null,
    val callbackData:String?=null,

    ) : BaseParams()
