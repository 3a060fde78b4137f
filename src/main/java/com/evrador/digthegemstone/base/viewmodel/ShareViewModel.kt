/*
 * Gives the screens one shared set of events and flags: one screen sets a value, and every
 * observer of that LiveData reacts. Each alias property or function returns an existing LiveData
 * rather than making a new one, so posting through any name reaches the observers of all its
 * names. Because these are LiveData, each keeps its last value. An observer that starts later
 * therefore receives the most recent value as soon as it is active.
 */
package com.evrador.digthegemstone.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The app-wide events, kept in the application's ViewModelStore (reach it through
 * unnamed.ShareViewModelHolder and its other names). Where screens post an event under one name
 * and observe it under another, the second name returns the same LiveData.
 */
class ShareViewModel : ViewModel() {

    /** The main loading overlay may close. */
    val loadingFinishEvent = MutableLiveData<Unit>()
    /**
     * This is a getter, not a new LiveData: every read returns loadingFinishEvent itself.
     */
    val dismissLoadingEvent get() = loadingFinishEvent
    /** The same end of the start's loading: the dig screen loads its data. */
    val luckyRefreshLiveData get() = loadingFinishEvent

    /**
     * Unit events carry no data, so the post itself is the signal. An observer that registers
     * later still receives the last one.
     */
    val noticeDialogEvent = MutableLiveData<Unit>()
    val selectFirstTabEvent = MutableLiveData<Unit>()
    val selectSecondTabEvent = MutableLiveData<Unit>()
    val reloadEvent = MutableLiveData<Unit>()
    val bgmSwitchEvent = MutableLiveData<Unit>()

    /** A sound-effect code for MainActivity: 1 mining, 2 upgrade, 3 door tap, 5 click, 6 equipment up, 7 envelope. */
    val effectLiveData = MutableLiveData<Int>()

    /** The user's gold or diamonds changed: every header shows them again. */
    val headLiveData = MutableLiveData<Unit>()
    /**
     * Eight names, properties and functions alike, share headLiveData, so one post reaches the
     * observers of all eight.
     */
    val userInfoRefreshEvent get() = headLiveData
    val exchangeSuccess get() = headLiveData
    val userChangedEvent get() = headLiveData
    val propRefreshLiveData get() = headLiveData
    val luckyEndLiveData get() = headLiveData
    fun headRefreshEvent() = headLiveData
    fun userAssetsChanged() = headLiveData
    fun refreshGoldEvent() = headLiveData

    /** The user's props changed: the home prop bar reloads. */
    val refreshLiveData = MutableLiveData<Unit>()
    val randomLiveData get() = refreshLiveData
    fun itemRewardReceived() = refreshLiveData

    /** The settings icon of a screen header was tapped. */
    val settingsClickLiveData = MutableLiveData<Unit>()
    val imageClickEvent get() = settingsClickLiveData
    fun shareClickEvent() = settingsClickLiveData

    val helpHideLiveData = MutableLiveData<Unit>()

    /** The player asks to open the next box. */
    val openBoxLiveData = MutableLiveData<Unit>()
    fun openBoxEvent() = openBoxLiveData

    /**
     * This is private, so refreshHome is reached only through its three public names.
     */
    private val refreshHome = MutableLiveData<Unit>()
    val homeRefreshEvent get() = refreshHome
    val refreshEvent get() = refreshHome
    fun refreshHomeEvent() = refreshHome

    /** A box was acquired: the box list reloads. */
    val acquireBoxEvent = MutableLiveData<Unit>()
    fun refreshBoxEvent() = acquireBoxEvent

    /** A box was opened: the open history reloads. */
    val boxClosedEvent = MutableLiveData<Unit>()
    fun refreshBoxHistoryEvent() = boxClosedEvent

    /** Whether the player holds an unopened box. */
    val hasBoxLiveData = MutableLiveData<Boolean>()
    fun hasBoxEvent() = hasBoxLiveData

    /** Whether lucky draws remain. */
    val luckyDrawAvailableLiveData = MutableLiveData<Boolean>()
    fun luckyDrawAvailable() = luckyDrawAvailableLiveData

    /** Whether auto slide is disabled. */
    val autoSlideDisableLiveData = MutableLiveData<Boolean>()

    /** The slide count that the slide prop gives. */
    val slideLiveData = MutableLiveData<Int>()

    /** The id of a prop whose level changed. */
    val propLiveData = MutableLiveData<Int>()
    val propIdLiveData get() = propLiveData

    val countdownStopLiveData = MutableLiveData<Unit>()
    val countdownStartLiveData = MutableLiveData<Long>()
    val boxLoadLiveData = MutableLiveData<Unit>()
    val idleLiveData = MutableLiveData<Unit>()
    val redeemLiveData = MutableLiveData<Unit>()
    val toastLiveData = MutableLiveData<Unit>()
    val bindSuccessEvent = MutableLiveData<Unit>()
    val loginSuccessEvent = MutableLiveData<Unit>()
    val exchangeCardTipsEvent = MutableLiveData<Unit>()

    /**
     * These three are private, so callers reach them only through the functions below, and each
     * function returns the same object on every call.
     */
    private val inviteInfo = MutableLiveData<Unit>()
    private val inviteInfoChanged = MutableLiveData<Unit>()
    private val click = MutableLiveData<Unit>()
    fun inviteInfoEvent() = inviteInfo
    fun inviteInfoChangedEvent() = inviteInfoChanged
    fun clickEvent() = click
}
