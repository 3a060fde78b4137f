package unnamed

import com.evrador.digthegemstone.base.bean.box.AcquireBox
import com.evrador.digthegemstone.base.bean.user.InviteRewardBean
import com.evrador.digthegemstone.base.bean.user.UserInfo

internal object UserSessionManager {
    val name: String
        get() = AppPreferences.userName
    /**
     * The id is trimmed, so stray whitespace in storage never reaches callers.
     */
    val uid: String
        @JvmName("uidP") get() = AppPreferences.userId.toString().trim()
    val icon: String
        get() = AppPreferences.userIcon
    val goldNum: String
        @JvmName("goldNumP") get() = AppPreferences.userGold.toString()
    val diamondNum: String
        @JvmName("diamondNumP") get() = AppPreferences.userJewel.toString()
    val diamondNumText: String
        get() = diamondNum
    val avatarUrl: String
        get() = icon
    // The same values in the getter form that other callers use.
    fun getUid() = uid
    fun getGoldNum() = goldNum
    fun getDiamondNum() = diamondNum
    val token: String
        get() = AppPreferences.userToken
    /**
     * Only status 0 counts as a new user.
     */
    val isNewUser: Boolean
        get() = AppPreferences.userStatus == 0

    /** A player holding a session token has signed in (by device at least). */
    fun isLoggedIn() = token.isNotEmpty()

    // The head's texts, gold and then diamonds, and the gold an exchange leaves, under the names
    // the exchange screens use.
    fun goldText(): CharSequence = goldNum
    fun headTitle(): CharSequence = diamondNum
    fun titleText(): CharSequence = diamondNum
    fun saveGold(gold: Int?) = AppPreferences.setUserGold(gold)
    fun setGold(gold: Int?) = saveGold(gold)
    /** A guest has bound no account yet (status 0). */
    fun isGuest() = isNewUser
    /** The diamonds as a number; jewel and diamond name the same thing. */
    val userJewel: Int
        get() = AppPreferences.userJewel

    fun setUserJewel(jewel: Int?) {
        AppPreferences.setUserJewel(jewel)
    }

    fun setGoldNum(goldNum: Int) {
        AppPreferences.userGold = goldNum
    }

    fun addGoldNum(goldNum: Int) {
        setGoldNum(AppPreferences.userGold + goldNum)
    }

    fun updateGoldAndDiamond(diamondNum: Int, goldNum: Int) {
        AppPreferences.userJewel = diamondNum
        setGoldNum(
            goldNum = goldNum,
        )
    }

    /**
     * 清除用户相关数据
     */
    fun clearUserData() {
        // Only status, token and invite fields are removed. Name, id, gold and progress stay
        // stored.
        SpStore.instance.removeAll(
            "SP_USER_STATUS",
            "SP_USER_TOKEN",
            "SP_USER_INVITE_CODE",
            "SP_USER_INVITE_REWARD",
        )
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(bean: UserInfo?) {
        if (bean == null) return
        // A missing token keeps the stored one instead of clearing it.
        bean.iceToken?.let { AppPreferences.userToken = it }
        AppPreferences.userId = bean.uid
        setGoldNum(bean.goldNum)
        AppPreferences.userJewel = bean.diamondNum
        AppPreferences.userStatus = bean.status
        AppPreferences.userIcon = bean.icon
        AppPreferences.userName = bean.name
        AppPreferences.userInviteCode = bean.inviteCode
        // The limit scales with the slide count, as on the home screen: a slide count of 4 gives
        // 2000.
        val max = AppPreferences.getSlideCount() * 500
        if (ProgressCalc.withinLimit(
                ProgressCalc.difference(
                    AppPreferences.progressCurrent,
                    bean.nowPercent,
                ),
                max
            )
        ) {
            // Local progress is replaced only when ProgressCalc accepts the difference against
            // that limit.
            AppPreferences.progressCurrent = bean.nowPercent
        }
        // The server copy is always stored, even when local progress is kept.
        AppPreferences.progressServiceCurrent = bean.nowPercent
        AppPreferences.progressMax = bean.totalCount
        AppPreferences.progressBoxType = bean.treasureLevel
        AppPreferences.treasureLevel = bean.treasureGrade
        AppPreferences.bindTapx = bean.bindTapxGame
        AppPreferences.bindTapxName = bean.tapxGameUserName ?: ""
    }

    /**
     * 保存邀请奖励
     */
    fun saveInviteReward(bean: InviteRewardBean?) {
        if (bean == null) return
        AppPreferences.userInviteFriendNum = bean.friendNum
        AppPreferences.userInviteInputReward = bean.inputReward
        AppPreferences.userInviteReward = bean.inviteReward
        AppPreferences.userInviteCommissionSum = bean.commissionSum
        AppPreferences.userInvitePercent = bean.percent
        // The stored maximum includes the invite reward. For example, 300 max commission plus 50
        // reward stores 350.
        AppPreferences.userInviteMaxCommission = bean.maxCommission + bean.inviteReward
    }

    /**
     * 更新 ‘领取宝箱’ 回包信息
     */
    fun applyAcquireBox(box: AcquireBox) {
        // Claiming a box resets both local and server progress to "0".
        AppPreferences.progressCurrent = "0"
        AppPreferences.progressServiceCurrent = "0"
        AppPreferences.boxFirst = box.isFirst
        AppPreferences.progressMax = box.totalCount
        AppPreferences.userContinue = box.isContinue
        AppPreferences.maxTreasureLevel = box.isMaxTreasureGrade
        // The level is raised locally by one and is not taken from the response.
        AppPreferences.treasureLevel += 1
    }
}

/** The same session under the names the exchange screens use. */
internal typealias LoginManager = UserSessionManager
internal typealias UserInfoCache = UserSessionManager
internal typealias AccountInfo = UserSessionManager
internal typealias UserStore = UserSessionManager
internal typealias UserManager = UserSessionManager
internal typealias WalletManager = UserSessionManager

/** The exchange entry's state: logged in by device alone, a guest who has bound no account yet. */
internal object LoginState {
    fun isGuest() = UserSessionManager.isGuest()
}
