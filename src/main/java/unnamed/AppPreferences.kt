/*
 * Maps app settings to fixed keys in PreferenceStore. Each setter and getter pair shares one key,
 * and the getter supplies a default when nothing is stored under that key. The values cover sound
 * toggles, the account fields, dig progress and levels, tool counts, levels and effects, invite
 * figures and the install referrer data. The object holds no state of its own. The properties and
 * the alias functions at the end call the same get/set pairs, so every name for a value reads and
 * writes one key. Some setters turn null into "" or 0 before storing; others pass the nullable
 * value straight to PreferenceStore.
 */
package unnamed

/**
 * Typed accessors for values kept in [PreferenceStore].
 */
object AppPreferences {

    /**
     * JsonUtils.toJson turns the map into JSON text, which is kept as a single string.
     * InstallReferrerManager.fetchInstallReferrer calls this with the referrer URL, click time,
     * install time and instant flag.
     */
    fun setInstallReferrerCode(value: Map<String, Any?>) {
        PreferenceStore.putString("SP_INSTALL_REFERRER_CODE", JsonUtils.toJson(value))
    }

    /**
     * Returns the stored JSON text, not a map. With nothing stored, the elvis gives "" rather than
     * null.
     */
    fun getInstallReferrerCode(): String {
        return PreferenceStore.getString("SP_INSTALL_REFERRER_CODE") ?: ""
    }

    fun setInstallReferrerValidation(value: Boolean) {
        PreferenceStore.putBoolean("SP_INSTALL_REFERRER_VALIDATION", value)
    }

    /**
     * InstallReferrerManager reads this after a successful connection. While it is false, which is
     * the default, the referrer is fetched and stored. When it is true, the connection is ended
     * without a fetch.
     */
    fun getInstallReferrerValidation(): Boolean {
        return PreferenceStore.getBoolean("SP_INSTALL_REFERRER_VALIDATION", false)
    }

    fun setUmPermissionStatus(value: Boolean) {
        PreferenceStore.putBoolean("SP_UM_PERMISSION_STATUS", value)
    }

    fun getUmPermissionStatus(): Boolean {
        return PreferenceStore.getBoolean("SP_UM_PERMISSION_STATUS", false)
    }

    fun setSoundEffect(value: Boolean) {
        PreferenceStore.putBoolean("SP_SOUND_EFFECT", value)
    }

    /**
     * Sound effects and background music both default to true, so a fresh install reads both as on
     * until a setter stores false.
     */
    fun getSoundEffect(): Boolean {
        return PreferenceStore.getBoolean("SP_SOUND_EFFECT", true)
    }

    fun setBackgroundMusic(value: Boolean) {
        PreferenceStore.putBoolean("SP_BACKGROUND_MUSIC", value)
    }

    fun getBackgroundMusic(): Boolean {
        return PreferenceStore.getBoolean("SP_BACKGROUND_MUSIC", true)
    }

    fun setAppOpenNum(value: Int) {
        PreferenceStore.putInt("SP_APP_OPEN_NUM", value)
    }

    /**
     * Starts at 0. No counting happens here, so a caller that counts opens must read the value,
     * add one and write it back.
     */
    fun getAppOpenNum(): Int {
        return PreferenceStore.getInt("SP_APP_OPEN_NUM", 0)
    }

    fun getSettingShowHintDialog(): Boolean {
        return PreferenceStore.getBoolean("SP_SETTING_IS_SHOW_HINT_DIALOG", false)
    }

    fun setSettingShowHintDialog(value: Boolean) {
        PreferenceStore.putBoolean("SP_SETTING_IS_SHOW_HINT_DIALOG", value)
    }

    fun setAdMobState(value: Boolean) {
        PreferenceStore.putBoolean("SP_AD_MOB_STATE", value)
    }

    fun getOpenExchangeState(): Boolean {
        return PreferenceStore.getBoolean("SP_OPEN_EXCHANGE_STATE", false)
    }

    fun setOpenExchangeState(value: Boolean) {
        PreferenceStore.putBoolean("SP_OPEN_EXCHANGE_STATE", value)
    }

    fun getUserReviewMode(): Boolean {
        return PreferenceStore.getBoolean("SP_USER_IS_REVIEW_MODE", false)
    }

    fun setUserReviewMode(value: Boolean) {
        PreferenceStore.putBoolean("SP_USER_IS_REVIEW_MODE", value)
    }

    fun getUserReenterApp(): Boolean {
        return PreferenceStore.getBoolean("SP_USER_REENTER_APP", false)
    }

    fun setUserReenterApp(value: Boolean) {
        PreferenceStore.putBoolean("SP_USER_REENTER_APP", value)
    }

    fun setBindTapxName(name: String) {
        PreferenceStore.putString("SP_IS_BIND_TAPX_NAME", name)
    }

    /**
     * "" is handed to getString as the fallback. The return type stays nullable, and the
     * bindTapxName property below maps a null to "".
     */
    fun getBindTapxName(): String? {
        return PreferenceStore.getString("SP_IS_BIND_TAPX_NAME", "")
    }

    fun setBindTapx(value: Boolean) {
        PreferenceStore.putBoolean("SP_IS_BIND_TAPX", value)
    }

    fun getBindTapx(): Boolean {
        return PreferenceStore.getBoolean("SP_IS_BIND_TAPX", false)
    }

    fun setMaxTreasureLevel(value: Boolean) {
        PreferenceStore.putBoolean("SP_IS_MAX_TREASURE_LEVEL", value)
    }

    /**
     * Read by isCountdownEnded below. Once this stores true, that check reports the end of auto
     * dig whatever SP_USER_CONTINUE holds.
     */
    fun isMaxTreasureLevel(): Boolean {
        return PreferenceStore.getBoolean("SP_IS_MAX_TREASURE_LEVEL", false)
    }

    fun setSlidesLevel(value: Int) {
        PreferenceStore.putInt("SP_SLIDES_LEVEL", value)
    }

    /**
     * Slide and treasure levels start at 1, not 0. getSlideCount, getSlideLevel and progressStep
     * below all read this same key.
     */
    fun getSlidesLevel(): Int {
        return PreferenceStore.getInt("SP_SLIDES_LEVEL", 1)
    }

    fun setTreasureLevel(value: Int) {
        PreferenceStore.putInt("SP_TREASURE_LEVEL", value)
    }

    fun getTreasureLevel(): Int {
        return PreferenceStore.getInt("SP_TREASURE_LEVEL", 1)
    }

    /**
     * Kept as a Long, unlike the Int counters. getCountdownMillis below returns this value under
     * that name.
     */
    fun setAutoSlideProgress(value: Long) {
        PreferenceStore.putLong("SP_AUTO_SLIDE_PROGRESS", value)
    }

    fun getAutoSlideProgress(): Long {
        return PreferenceStore.getLong("SP_AUTO_SLIDE_PROGRESS", 0L)
    }

    /**
     * Progress is kept as text. Current and max hand "0" to getString as its fallback, and the
     * progressMax property also maps a null read to "0".
     */
    fun getProgressCurrent(): String? {
        return PreferenceStore.getString("SP_PROGRESS_CURRENT", "0")
    }

    fun setProgressCurrent(progress: String?) {
        PreferenceStore.putString("SP_PROGRESS_CURRENT", progress)
    }

    fun getProgressMax(): String? {
        return PreferenceStore.getString("SP_PROGRESS_MAX", "0")
    }

    fun setProgressMax(max: String) {
        PreferenceStore.putString("SP_PROGRESS_MAX", max)
    }

    /**
     * The "0" fallback here is applied by elvis after getString returns null, not passed into
     * getString as the two getters above do.
     */
    fun getProgressServiceCurrent(): String {
        return PreferenceStore.getString("SP_PROGRESS_SERVICE_CURRENT") ?: "0"
    }

    fun setProgressServiceCurrent(progress: String) {
        PreferenceStore.putString("SP_PROGRESS_SERVICE_CURRENT", progress)
    }

    fun getProgressBoxType(): Int {
        return PreferenceStore.getInt("SP_PROGRESS_BOX_TYPE", 0)
    }

    fun setProgressBoxType(value: Int) {
        PreferenceStore.putInt("SP_PROGRESS_BOX_TYPE", value)
    }

    fun getBoxFirst(): Boolean {
        return PreferenceStore.getBoolean("SP_BOX_FIRST", false)
    }

    fun setBoxFirst(value: Boolean) {
        PreferenceStore.putBoolean("SP_BOX_FIRST", value)
    }

    fun getRingBarShow(): Boolean {
        return PreferenceStore.getBoolean("SP_RING_BAR_IS_SHOW", true)
    }

    fun setRingBarShow(value: Boolean) {
        PreferenceStore.putBoolean("SP_RING_BAR_IS_SHOW", value)
    }

    fun getUserGold(): Int {
        return PreferenceStore.getInt("SP_USER_GOLD", 0)
    }

    /**
     * Unlike setUserId, no 0 is put in place of null here; the nullable value goes straight to
     * PreferenceStore.putInt. setUserStatus, setUserJewel and the invite setters do the same.
     */
    fun setUserGold(gold: Int?) {
        PreferenceStore.putInt("SP_USER_GOLD", gold)
    }

    fun getUserAutoSlideTotal(): Int {
        // The total defaults to 10 and the current count to 0, so a new user reads as 0 of 10.
        // getMonthCardMaxCount and getMonthCardCount below return these two values.
        return PreferenceStore.getInt("SP_USER_AUTO_SLIDE_TOTAL", 10)
    }

    fun setUserAutoSlideTotal(userAutoSlideTotal: Int) {
        PreferenceStore.putInt("SP_USER_AUTO_SLIDE_TOTAL", userAutoSlideTotal)
    }

    fun getUserAutoSlideCurrent(): Int {
        return PreferenceStore.getInt("SP_USER_AUTO_SLIDE_CURRENT", 0)
    }

    fun setUserAutoSlideCurrent(userAutoSlideCurrent: Int) {
        PreferenceStore.putInt("SP_USER_AUTO_SLIDE_CURRENT", userAutoSlideCurrent)
    }

    fun getUserSignStatus(): Boolean {
        return PreferenceStore.getBoolean("SP_USER_SIGN_STATUS", false)
    }

    fun setUserSignStatus(userSignStatus: Boolean) {
        PreferenceStore.putBoolean("SP_USER_SIGN_STATUS", userSignStatus)
    }

    /**
     * A Long that defaults to 0. getCountdownSeconds below returns it, and getCountdownReady
     * returns the sign status flag above.
     */
    fun getUserSignStatusTime(): Long {
        return PreferenceStore.getLong("SP_USER_SIGN_STATUS_TIME", 0L)
    }

    fun setUserSignStatusTime(userSignStatusTime: Long) {
        PreferenceStore.putLong("SP_USER_SIGN_STATUS_TIME", userSignStatusTime)
    }

    /**
     * The code the user typed in is kept under SP_USER_INVITE_INPUT_CODE. It is a separate key
     * from the one read by getUserInviter below.
     */
    fun getUserInviteInputCode(): String {
        return PreferenceStore.getString("SP_USER_INVITE_INPUT_CODE") ?: ""
    }

    fun setUserInviteInputCode(code: String?) {
        PreferenceStore.putString("SP_USER_INVITE_INPUT_CODE", code)
    }

    /**
     * getUserInviter and setUserInviteCode share the key SP_USER_INVITE_CODE even though their
     * names differ. The userInviteCode and inviteCode properties also read this key.
     */
    fun getUserInviter(): String {
        return PreferenceStore.getString("SP_USER_INVITE_CODE") ?: ""
    }

    fun setUserInviteCode(code: String?) {
        PreferenceStore.putString("SP_USER_INVITE_CODE", code)
    }

    /**
     * Defaults to true: a new player may dig until a box acquired says the slots are full.
     */
    fun getUserContinue(): Boolean {
        return PreferenceStore.getBoolean("SP_USER_CONTINUE", true)
    }

    fun setUserContinue(userContinue: Boolean) {
        PreferenceStore.putBoolean("SP_USER_CONTINUE", userContinue)
    }

    /**
     * Defaults to true, so the flag stays true until setUserFirst(false) is stored.
     */
    fun getUserFirst(): Boolean {
        return PreferenceStore.getBoolean("SP_USER_IS_FIRST", true)
    }

    fun setUserFirst(userFirst: Boolean) {
        PreferenceStore.putBoolean("SP_USER_IS_FIRST", userFirst)
    }

    /**
     * No fallback is given, so this may return null. The userToken property below maps that null
     * to "".
     */
    fun getUserToken(): String? {
        return PreferenceStore.getString("SP_USER_TOKEN")
    }

    /**
     * A null is stored as "", so after setUserToken(null) the getter returns "" rather than null.
     */
    fun setUserToken(userToken: String?) {
        PreferenceStore.putString("SP_USER_TOKEN", userToken ?: "")
    }

    fun getUserId(): Int {
        return PreferenceStore.getInt("SP_USER_ID", 0)
    }

    /**
     * A null id is stored as 0, which matches the getter's default. A cleared id and a never-set
     * id therefore read the same.
     */
    fun setUserId(userId: Int?) {
        PreferenceStore.putInt("SP_USER_ID", userId ?: 0)
    }

    fun getUserStatus(): Int {
        return PreferenceStore.getInt("SP_USER_STATUS", 0)
    }

    fun setUserStatus(userStatus: Int?) {
        PreferenceStore.putInt("SP_USER_STATUS", userStatus)
    }

    fun getUserIcon(): String? {
        return PreferenceStore.getString("SP_USER_ICON")
    }

    fun setUserIcon(userIcon: String?) {
        PreferenceStore.putString("SP_USER_ICON", userIcon ?: "")
    }

    fun getUserName(): String {
        return PreferenceStore.getString("SP_USER_NAME") ?: ""
    }

    /**
     * The name is passed on as it is, null included. The getter maps a null read to "".
     */
    fun setUserName(userName: String?) {
        PreferenceStore.putString("SP_USER_NAME", userName)
    }

    fun getUserJewel(): Int {
        return PreferenceStore.getInt("SP_USER_JEWEL", 0)
    }

    fun setUserJewel(userJewel: Int?) {
        PreferenceStore.putInt("SP_USER_JEWEL", userJewel)
    }

    /**
     * Tool counts start at 0, tool levels at 1, and effects at 800 for fire and hot water and 900
     * for the hammer. From the first setter call, the stored value replaces the default.
     */
    fun getPropFire(): Int {
        return PreferenceStore.getInt("SP_PROP_FIRE", 0)
    }

    fun setPropFire(prop: Int) {
        PreferenceStore.putInt("SP_PROP_FIRE", prop)
    }

    fun getPropHotWater(): Int {
        return PreferenceStore.getInt("SP_PROP_HOT_WATER", 0)
    }

    fun setPropHotWater(prop: Int) {
        PreferenceStore.putInt("SP_PROP_HOT_WATER", prop)
    }

    fun getPropHammer(): Int {
        return PreferenceStore.getInt("SP_PROP_HAMMER", 0)
    }

    fun setPropHammer(prop: Int) {
        PreferenceStore.putInt("SP_PROP_HAMMER", prop)
    }

    fun getPropFireLevel(): Int {
        return PreferenceStore.getInt("SP_PROP_FIRE_LEVEL", 1)
    }

    fun setPropFireLevel(level: Int) {
        PreferenceStore.putInt("SP_PROP_FIRE_LEVEL", level)
    }

    fun getPropHotWaterLevel(): Int {
        return PreferenceStore.getInt("SP_PROP_HOT_WATER_LEVEL", 1)
    }

    fun setPropHotWaterLevel(level: Int) {
        PreferenceStore.putInt("SP_PROP_HOT_WATER_LEVEL", level)
    }

    fun getPropHammerLevel(): Int {
        return PreferenceStore.getInt("SP_PROP_HAMMER_LEVEL", 1)
    }

    fun setPropHammerLevel(level: Int) {
        PreferenceStore.putInt("SP_PROP_HAMMER_LEVEL", level)
    }

    fun getPropFireEffect(): Int {
        return PreferenceStore.getInt("SP_PROP_FIRE_EFFECT", 800)
    }

    fun setPropFireEffect(effect: Int) {
        PreferenceStore.putInt("SP_PROP_FIRE_EFFECT", effect)
    }

    fun getPropHotWaterEffect(): Int {
        return PreferenceStore.getInt("SP_PROP_HOT_WATER_EFFECT", 800)
    }

    fun setPropHotWaterEffect(effect: Int) {
        PreferenceStore.putInt("SP_PROP_HOT_WATER_EFFECT", effect)
    }

    fun getPropHammerEffect(): Int {
        return PreferenceStore.getInt("SP_PROP_HAMMER_EFFECT", 900)
    }

    fun setPropHammerEffect(effect: Int) {
        PreferenceStore.putInt("SP_PROP_HAMMER_EFFECT", effect)
    }

    /**
     * The stored ids are encrypted "[id,id]" text; with none stored, an encrypted empty list.
     */
    fun getBoxIds(): String {
        // The fallback encrypts "[]" on each call. setBoxIds stores its argument unchanged, so
        // callers must pass text that is already encrypted for reads to stay in one form.
        return PreferenceStore.getString("SP_BOX_IDS") ?: "[]".encrypt()
    }

    fun setBoxIds(ids: String) {
        PreferenceStore.putString("SP_BOX_IDS", ids)
    }

    /**
     * The invite figures are written as Int? and read back as text. For example,
     * setUserInviteReward(25) makes getUserInviteReward() return "25", and with nothing stored it
     * returns "0".
     */
    fun setUserInviteFriendNum(value: Int?) {
        PreferenceStore.putInt("SP_USER_INVITE_FRIEND_NUM", value)
    }

    fun getUserInviteFriendNum(): String = PreferenceStore.getInt("SP_USER_INVITE_FRIEND_NUM", 0).toString()

    fun setUserInviteReward(value: Int?) {
        PreferenceStore.putInt("SP_USER_INVITE_REWARD", value)
    }

    fun getUserInviteReward(): String = PreferenceStore.getInt("SP_USER_INVITE_REWARD", 0).toString()

    fun setUserInvitePercent(value: Int?) {
        PreferenceStore.putInt("SP_USER_INVITE_PERCENT", value)
    }

    fun getUserInvitePercent(): String = PreferenceStore.getInt("SP_USER_INVITE_PERCENT", 0).toString()

    fun setUserInviteInputReward(value: Int?) {
        PreferenceStore.putInt("SP_USER_INVITE_INPUT_REWARD", value)
    }

    fun getUserInviteInputReward(): String = PreferenceStore.getInt("SP_USER_INVITE_INPUT_REWARD", 0).toString()

    fun setUserInviteCommissionSum(value: Int?) {
        PreferenceStore.putInt("SP_USER_INVITE_COMMISSION_SUM", value)
    }

    fun getUserInviteCommissionSum(): String = PreferenceStore.getInt("SP_USER_INVITE_COMMISSION_SUM", 0).toString()

    fun setUserInviteMaxCommission(value: Int?) {
        PreferenceStore.putInt("SP_USER_INVITE_MAX_COMMISSION", value)
    }

    fun getUserInviteMaxCommission(): String = PreferenceStore.getInt("SP_USER_INVITE_MAX_COMMISSION", 0).toString()

    // Names that callers use for the values above. Each property's accessors take other JVM
    // names, so that they stand beside the get/set functions of the same key.
    var userName: String @JvmName("userNameP") get() = getUserName(); @JvmName("userNameP") set(v) = setUserName(v)
    var userId: Int @JvmName("userIdP") get() = getUserId(); @JvmName("userIdP") set(v) = setUserId(v)
    /**
     * getUserIcon may return null, and this property turns that into "". The token, bindTapxName
     * and progressMax properties apply the same kind of fallback.
     */
    var userIcon: String @JvmName("userIconP") get() = getUserIcon() ?: ""; @JvmName("userIconP") set(v) = setUserIcon(v)
    var userGold: Int @JvmName("userGoldP") get() = getUserGold(); @JvmName("userGoldP") set(v) = setUserGold(v)
    var userJewel: Int @JvmName("userJewelP") get() = getUserJewel(); @JvmName("userJewelP") set(v) = setUserJewel(v)
    var userToken: String @JvmName("userTokenP") get() = getUserToken() ?: ""; @JvmName("userTokenP") set(v) = setUserToken(v)
    var userStatus: Int @JvmName("userStatusP") get() = getUserStatus(); @JvmName("userStatusP") set(v) = setUserStatus(v)
    var userInviteCode: String get() = getUserInviter(); @JvmName("userInviteCodeP") set(v) = setUserInviteCode(v)
    val inviteCode: String get() = getUserInviter()
    var progressMax: String @JvmName("progressMaxP") get() = getProgressMax() ?: "0"; @JvmName("progressMaxP") set(v) = setProgressMax(v)
    /**
     * Unlike progressMax, this property keeps the nullable type of getProgressCurrent and adds no
     * fallback.
     */
    var progressCurrent: String? @JvmName("progressCurrentP") get() = getProgressCurrent(); @JvmName("progressCurrentP") set(v) = setProgressCurrent(v)
    var progressServiceCurrent: String @JvmName("progressServiceCurrentP") get() = getProgressServiceCurrent(); @JvmName("progressServiceCurrentP") set(v) = setProgressServiceCurrent(v)
    var progressBoxType: Int @JvmName("progressBoxTypeP") get() = getProgressBoxType(); @JvmName("progressBoxTypeP") set(v) = setProgressBoxType(v)
    var treasureLevel: Int @JvmName("treasureLevelP") get() = getTreasureLevel(); @JvmName("treasureLevelP") set(v) = setTreasureLevel(v)
    var bindTapx: Boolean @JvmName("bindTapxP") get() = getBindTapx(); @JvmName("bindTapxP") set(v) = setBindTapx(v)
    var bindTapxName: String @JvmName("bindTapxNameP") get() = getBindTapxName() ?: ""; @JvmName("bindTapxNameP") set(v) = setBindTapxName(v)
    var boxFirst: Boolean @JvmName("boxFirstP") get() = getBoxFirst(); @JvmName("boxFirstP") set(v) = setBoxFirst(v)
    var userContinue: Boolean @JvmName("userContinueP") get() = getUserContinue(); @JvmName("userContinueP") set(v) = setUserContinue(v)
    var maxTreasureLevel: Boolean get() = isMaxTreasureLevel(); @JvmName("maxTreasureLevelP") set(v) = setMaxTreasureLevel(v)
    /**
     * A read-only form of the same treasure flag. The maxTreasureLevel property above also writes
     * that flag.
     */
    val isMaxTreasureLevel: Boolean @JvmName("isMaxTreasureLevelP") get() = isMaxTreasureLevel()
    val isUserContinue: Boolean @JvmName("isUserContinueP") get() = getUserContinue()
    var autoSlideProgress: Long @JvmName("autoSlideProgressP") get() = getAutoSlideProgress(); @JvmName("autoSlideProgressP") set(v) = setAutoSlideProgress(v)
    var userAutoSlideCurrent: Int @JvmName("userAutoSlideCurrentP") get() = getUserAutoSlideCurrent(); @JvmName("userAutoSlideCurrentP") set(v) = setUserAutoSlideCurrent(v)
    var userAutoSlideTotal: Int @JvmName("userAutoSlideTotalP") get() = getUserAutoSlideTotal(); @JvmName("userAutoSlideTotalP") set(v) = setUserAutoSlideTotal(v)
    val propFire: Int @JvmName("propFireP") get() = getPropFire()
    val propHotWater: Int @JvmName("propHotWaterP") get() = getPropHotWater()
    val propHammer: Int @JvmName("propHammerP") get() = getPropHammer()
    val propFireLevel: Int @JvmName("propFireLevelP") get() = getPropFireLevel()
    val propHotWaterLevel: Int @JvmName("propHotWaterLevelP") get() = getPropHotWaterLevel()
    val propHammerLevel: Int @JvmName("propHammerLevelP") get() = getPropHammerLevel()
    val propFireEffect: Int @JvmName("propFireEffectP") get() = getPropFireEffect()
    val propHotWaterEffect: Int @JvmName("propHotWaterEffectP") get() = getPropHotWaterEffect()
    val propHammerEffect: Int @JvmName("propHammerEffectP") get() = getPropHammerEffect()
    // The invite figures are written as numbers and read back as text.
    var userInviteFriendNum: Int? get() = getUserInviteFriendNum().toInt(); @JvmName("userInviteFriendNumP") set(v) = setUserInviteFriendNum(v)
    /**
     * The getter parses the text back to a number: nothing stored gives "0", which parses to 0,
     * and a stored 25 gives "25", which parses to 25.
     */
    var userInviteInputReward: Int? get() = getUserInviteInputReward().toInt(); @JvmName("userInviteInputRewardP") set(v) = setUserInviteInputReward(v)
    var userInviteReward: Int? get() = getUserInviteReward().toInt(); @JvmName("userInviteRewardP") set(v) = setUserInviteReward(v)
    var userInviteCommissionSum: Int? get() = getUserInviteCommissionSum().toInt(); @JvmName("userInviteCommissionSumP") set(v) = setUserInviteCommissionSum(v)
    var userInvitePercent: Int? get() = getUserInvitePercent().toInt(); @JvmName("userInvitePercentP") set(v) = setUserInvitePercent(v)
    var userInviteMaxCommission: Int? get() = getUserInviteMaxCommission().toInt(); @JvmName("userInviteMaxCommissionP") set(v) = setUserInviteMaxCommission(v)

    // Names that callers read the same keys under.
    fun isUserContinue() = getUserContinue()
    fun isUserFirst() = getUserFirst()
    fun isBoxFirst() = getBoxFirst()
    fun getSlideCount() = getSlidesLevel()
    // The progress one auto-dig tick adds, as a tap of the dig area adds the slide count.
    val progressStep: Int get() = getSlidesLevel()
    fun getSlideLevel() = getSlidesLevel()
    // The upgrades tab names tools 1-3 hot water, pickax and jacket; their levels are kept under
    // the numbers the prop bar gives them (1 fire, 2 hot water, 3 hammer).
    fun getHotWaterLevel() = getPropFireLevel()
    fun getPickaxLevel() = getPropHotWaterLevel()
    fun getJacketLevel() = getPropHammerLevel()
    /**
     * The month-card names read the auto-slide counters: the count is the current value and the
     * max is the total, which defaults to 10.
     */
    fun getMonthCardCount() = getUserAutoSlideCurrent()
    fun getMonthCardMaxCount() = getUserAutoSlideTotal()
    fun getCountdownMillis() = getAutoSlideProgress()
    /** Auto dig cannot go on: the box slots are full or the treasure is at its top level. */
    fun isCountdownEnded() = !getUserContinue() || isMaxTreasureLevel()
    /**
     * Unlike its neighbours, this reads no stored key. It asks CountdownManager.instance whether
     * its animation is active.
     */
    fun isCountdownRunning() = CountdownManager.instance.isAnimationActive()
    fun isCountdownReady() = getUserSignStatus()
    fun getCountdownSeconds() = getUserSignStatusTime()
    // The exchange entry: hidden in review mode, else shown when exchange is open or Tapx is bound.
    fun isExchangeHidden() = getUserReviewMode()
    fun isExchangeEnabled() = getOpenExchangeState()
    fun isExchangeAvailable() = getBindTapx()
}
