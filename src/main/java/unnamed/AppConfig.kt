/*
 * The getters read AppPreferences on every access, so they always show the stored value. The plain
 * vars and appCreated live only in memory and reset with each process.
 */
package unnamed

/**
 * The start-up settings MainActivity reads. Each one that a stored value stands for reads that
 * value from AppPreferences; the others are plain in-process settings.
 */
object AppConfig {
    /** The background-music switch (the settings dialog stores it). */
    val bgmSettingOn: Boolean get() = AppPreferences.getBackgroundMusic()

    /** The sound-effect switch (the settings dialog stores it). */
    val soundSettingOn: Boolean get() = AppPreferences.getSoundEffect()

    /** How many times the app has started; App.initAppCore counts each start. */
    val appCheckNum: Int get() = AppPreferences.getAppOpenNum()

    /** Auto dig is off when the player has not continued it or the box is at its top level. */
    val countDownDisabled: Boolean get() = !AppPreferences.isUserContinue || AppPreferences.isMaxTreasureLevel

    /** Whether the player has agreed to the privacy terms (PrivacyHelper stores it). */
    fun appHasUserAgreed(): Boolean = AppPreferences.getUmPermissionStatus()

    /** The new-user discount is offered once. */
    var newUserDiscountShow = true

    /** Ads (the bottom banner and their privacy terms) are on unless this is set. */
    var adBlock = false

    var switchPlayTime = false

    /**
     * Set only by onAppCreated, so isAppFirstCreate stays false until App calls it.
     */
    private var appCreated = false

    /** True once App has started its core in this process. */
    fun isAppFirstCreate(): Boolean = appCreated

    /**
     * Must run once per process start: each call marks the app as created and adds one to the
     * stored open count, which appCheckNum then reads.
     */
    fun onAppCreated() {
        appCreated = true
        AppPreferences.setAppOpenNum(AppPreferences.getAppOpenNum() + 1)
    }
}
