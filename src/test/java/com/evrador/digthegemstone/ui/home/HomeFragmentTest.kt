/*
 * Drives the home dig screen end to end under Robolectric. Each test starts a local game server,
 * signs in by device, hosts HomeFragment in a bare activity, then taps, clicks and waits on the
 * paused main looper while real requests go to the server. Results are read both from the bound
 * views and from app-wide singletons (AppPreferences, UserSessionManager, ShareViewModelHolder,
 * CountdownManager), which is also where the screen and its tabs exchange events. Order matters:
 * setUp must finish signing in before show, and show must post the loading-finished event before
 * the screen loads anything.
 */
package com.evrador.digthegemstone.ui.home

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.user.UserBean
import com.evrador.digthegemstone.databinding.DialogHintBinding
import com.evrador.digthegemstone.databinding.DialogSettingBinding
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import com.evrador.digthegemstone.databinding.LayoutCountDownTimeBinding
import com.evrador.digthegemstone.databinding.LayoutPropViewBinding
import com.evrador.digthegemstone.ui.dialog.AcquireBoxDialog
import com.evrador.digthegemstone.ui.dialog.SuccessOpenBoxDialog
import com.evrador.digthegemstone.ui.home.fragment.HomeBoxFragment
import com.evrador.digthegemstone.ui.home.fragment.HomeFragment
import com.evrador.digthegemstone.ui.login.activity.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import gameserver.GameServer
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClient
import unnamed.ApiException
import unnamed.AppPreferences
import unnamed.CountdownManager
import unnamed.HomeRepository
import unnamed.ShareViewModelHolder
import unnamed.UserSessionManager
import unnamed.decrypt
import unnamed.hasInnerContent

/** The dig screen against the game-server stand-in, shown in a plain activity as the main pager shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class HomeFragmentTest {
    /**
     * A new server per test, on a free port, stopped in tearDown.
     */
    private lateinit var server: GameServer
    /**
     * Used only for the sign-in request in setUp; tearDown cancels it so that coroutine cannot
     * outlive the test.
     */
    private val scope = MainScope()
    /**
     * HomeRepository reports request failures here; awaitUntil puts the last message into its
     * timeout error so a stalled wait shows why.
     */
    private val errors = MutableLiveData<ApiException>()
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: HomeFragment
    /**
     * Binds again on every access, so it always reads the fragment's current view; requireView
     * throws if the fragment has none.
     */
    private val binding get() = FragmentHomeBinding.bind(fragment.requireView())
    /**
     * Dialogs are looked up in the fragment's parent manager, which here is the activity's
     * supportFragmentManager.
     */
    private val fm get() = fragment.parentFragmentManager
    /**
     * Each tap starts 1000 ms after the previous one (1000, 2000, 3000, ...), so no two gestures
     * share an event time.
     */
    private var downTime = 1000L

    /**
     * Advances the main looper's clock by millis and runs whatever falls due; the default of 0
     * runs only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the requests to the stand-in come back until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        // Up to 3000 rounds of 10 ms looper time plus 10 ms real sleep, roughly 30 s of each; the
        // sleep gives background requests real time to finish, and the idle delivers their posted
        // results before the check.
        repeat(3000) {
            idle(10)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached; errors: ${errors.value?.errorMsg}")
    }

    @Before
    fun setUp() {
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        val user = MutableLiveData<UserBean>()
        // Signs in through the same repository path the screen uses; postValue only lands once the
        // main looper runs, which awaitUntil does.
        HomeRepository(scope, errors).launchRequest(
            api = { api, body, params -> api.deviceAuth(body, params).apiResult().data },
            success = { user.postValue(it) })
        awaitUntil { user.value != null }
        // Stores the signed-in player so the screen's requests and the assertions on gold and
        // diamonds refer to this player.
        UserSessionManager.saveUserInfo(user.value!!.user)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /**
     * The tool layout is the prop view's first child, bound again on each access.
     */
    private val props get() = LayoutPropViewBinding.bind(binding.propView.getChildAt(0))

    /** Shows the screen, then ends the start's loading as MainActivity does, which loads the screen's data. */
    private fun show(digSpeed: Int) {
        // Sets the amount one tap digs: 2000 fills the 2000 bar in one tap, while 300 gives 300,
        // then 600, then 900.
        AppPreferences.setSlidesLevel(digSpeed)
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed at once.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = HomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The screen holds back its data load until this event arrives.
        ShareViewModelHolder.get().loadingFinishEvent.postValue(Unit)
        // Ready once the progress text is filled and the tool layout's loading animation has gone.
        awaitUntil { binding.homeProgressText.text.isNotEmpty() && props.mLoadingLottieView.visibility == View.GONE }
    }

    /**
     * A down and an up at the same point, 50 ms apart; the idle lets the click handling run.
     */
    private fun tap() {
        val time = downTime
        downTime += 1000
        binding.countClickView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        binding.countClickView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idle()
    }

    /**
     * Returns null when no fragment has the tag; the cast is unchecked, so a wrong T fails only
     * when the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> dialog(tag: String) = fm.findFragmentByTag(tag) as T?

    /** My boxes reloads on the acquire event only once its first load's refresh has ended. */
    private fun awaitMyBoxesLoaded() {
        // single() requires exactly one HomeBoxFragment in the activity; its root view is the
        // refresh layout.
        val boxes = activity.supportFragmentManager.fragments.filterIsInstance<HomeBoxFragment>().single().requireView() as SmartRefreshLayout
        awaitUntil { ShareViewModelHolder.get().hasBoxEvent().value != null && boxes.state == RefreshState.None }
    }

    /** One tap fills the bar: the box is won, then opened from its dialog. */
    private fun digAndOpenABox() {
        // Waits first, so the acquire event finds My boxes ready to reload.
        awaitMyBoxesLoaded()
        tap()
        awaitUntil { dialog<AcquireBoxDialog>("AcquireBox") != null }
        // Winning the box resets the bar: 2000 dug of 2000 goes back to 0/2000.
        assertEquals("0/2000", binding.homeProgressText.text.toString())
        // My boxes reloads on the acquire event and stores the box, which Open then opens.
        awaitUntil { AppPreferences.getBoxIds().decrypt().hasInnerContent() }
        dialog<AcquireBoxDialog>("AcquireBox")!!.requireView().requireViewById<View>(R.id.acquireBoxOpen).performClick()
        // Gold leaving "0" shows that the open request has come back.
        awaitUntil { UserSessionManager.goldNum != "0" }
    }

    @Test
    fun diggingToAFullBarAcquiresABoxAndOpeningItAddsTheRewards() {
        // 2000 per tap: one tap fills the bar.
        show(digSpeed = 2000)
        assertEquals("0/2000", binding.homeProgressText.text.toString())
        digAndOpenABox()
        // The first box of grade 1 holds 100 gold, 5 diamonds and a hot water.
        assertEquals("100", UserSessionManager.goldNum)
        assertEquals("5", UserSessionManager.diamondNum)
        // Opening the box closes the acquire dialog.
        assertEquals(null, dialog<AcquireBoxDialog>("AcquireBox"))
        assertEquals(6, ShareViewModelHolder.get().effectLiveData.value)
        // The open animation plays, then what the box held shows.
        awaitUntil { dialog<SuccessOpenBoxDialog>("SuccessOpenBoxDialog") != null }
        awaitUntil { props.mHotWaterNum.text.toString() == "1" }
    }

    @Test
    fun usingAToolLowersItsCountAndAddsProgress() {
        show(digSpeed = 2000)
        digAndOpenABox()
        // The tool button is enabled only once the box's hot water has been counted.
        awaitUntil { props.mHotWaterProp.isEnabled }
        props.mHotWaterProp.performClick()
        // One hot water adds 800: 0 + 800 gives 800/2000.
        awaitUntil { binding.homeProgressText.text.toString() == "800/2000" }
        // The single hot water from the box is spent, so the count is 0 and the button disables.
        assertEquals(0, AppPreferences.getPropHotWater())
        assertFalse(props.mHotWaterProp.isEnabled)
        // The bar itself reads 4000 for the same 800/2000.
        assertEquals(4000, binding.homeProgress.progress)
    }

    @Test
    fun claimingTheSignInChestAddsItsGoldAndRestartsTheCountdown() {
        show(digSpeed = 1)
        // No claim is pending: the countdown ends at once and the chest can be claimed.
        idle(1100)
        assertTrue(binding.homeSignChest.isEnabled)
        assertEquals(View.VISIBLE, binding.homeSignReady.visibility)
        binding.homeSignChest.performClick()
        // Waits for the claim request's gold to reach the session; the idle then lets the header
        // update.
        awaitUntil { UserSessionManager.goldNum == "100" }
        idle()
        // The header's nameText shows the gold count.
        assertEquals("100", binding.headBinding.nameText.text.toString())
        assertFalse(binding.homeSignChest.isEnabled)
        assertEquals(View.VISIBLE, binding.countDownTimeView.visibility)
        assertEquals(View.GONE, binding.homeSignReady.visibility)
        val time = LayoutCountDownTimeBinding.bind(binding.countDownTimeView.getChildAt(0))
        // The countdown restarts at four hours.
        assertEquals("04:00:00", "${time.hourText.text}:${time.minuteText.text}:${time.secondText.text}")
    }

    @Test
    fun theDigLimitShowsItsHintAndClosingItLetsDiggingGoOn() {
        // 300 per tap, so two taps reach 600.
        show(digSpeed = 300)
        tap()
        tap()
        assertEquals("600/2000", binding.homeProgressText.text.toString())
        // A quarter of the box is the limit: the next tap adds nothing and shows hint 0.
        tap()
        // The extra idle lets the hint dialog finish showing.
        idle()
        val hint = dialog<DialogFragment>("HintDialog")!!
        assertEquals(fragment.getString(R.string.hint_dig_limit), DialogHintBinding.bind(hint.requireView()).hintMessage.text.toString())
        assertEquals("600/2000", binding.homeProgressText.text.toString())
        // Closing the hint is what lets the next tap dig: 600 + 300 gives 900.
        DialogHintBinding.bind(hint.requireView()).closeIcon.performClick()
        idle()
        tap()
        assertEquals("900/2000", binding.homeProgressText.text.toString())
    }

    @Test
    fun theEntriesOpenTheSettingsTheLoginScreenAndTheWheel() {
        show(digSpeed = 1)
        // The header's shareIcon opens the SettingDialog.
        binding.headBinding.shareIcon.performClick()
        idle()
        val settings = DialogSettingBinding.bind(dialog<DialogFragment>("SettingDialog")!!.requireView())
        // Turning music off stores the setting and fires bgmSwitchEvent.
        settings.musicCheckBox.performClick()
        idle()
        assertFalse(AppPreferences.getBackgroundMusic())
        assertEquals(Unit, ShareViewModelHolder.get().bgmSwitchEvent.value)

        binding.homeUserIcon.performClick()
        // Robolectric records the started intent instead of launching LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        binding.homeLuckyDraw.performClick()
        // The wheel dialog appears asynchronously, so its tag is waited for.
        awaitUntil { fm.findFragmentByTag("LuckyDrawDialogFragment") != null }
    }

    @Test
    fun autoDigDigsWhileItsCountdownRunsAndStopsWhenItPauses() {
        // Digging 1 per step keeps the count growing slowly.
        show(digSpeed = 1)
        // The upgrades tab starts the five-minute countdown.
        CountdownManager.instance.startOrResume()
        idle(500)
        assertEquals(View.VISIBLE, binding.homeAutoProgress.visibility)
        // The part before '/' is the amount dug so far.
        val dug = binding.homeProgressText.text.toString().substringBefore('/').toInt()
        assertTrue(dug > 0)
        // The app pauses: digging stops until it resumes.
        CountdownManager.instance.pauseCountDown()
        idle(500)
        // Two reads 500 ms apart that match prove no digging happened while paused.
        val paused = binding.homeProgressText.text.toString()
        idle(500)
        assertEquals(paused, binding.homeProgressText.text.toString())
        CountdownManager.instance.resumeCountDown()
        idle(500)
        assertTrue(binding.homeProgressText.text.toString().substringBefore('/').toInt() > paused.substringBefore('/').toInt())
        // CountdownManager is a shared singleton; pausing it again keeps its timer from digging
        // after this test ends.
        CountdownManager.instance.pauseCountDown()
        idle()
    }

    @Test
    fun onceTheSlotsAreFullOpeningABoxShowsItsGoldAndLetsDiggingGoOn() {
        show(digSpeed = 2000)
        // Each won box's acquire event needs My boxes ready to reload.
        awaitMyBoxesLoaded()
        // Each tap fills the bar and wins a box (the level goes up by one); the fourth fills the slots.
        repeat(4) {
            // The treasure level rises by one per won box, so waiting on it sees each box through
            // before the next tap.
            val level = AppPreferences.getTreasureLevel()
            tap()
            awaitUntil { AppPreferences.getTreasureLevel() == level + 1 }
        }
        // A fifth box is refused: the tap adds nothing and shows hint 1.
        tap()
        awaitUntil { dialog<DialogFragment>("HintDialog") != null }
        val hint = DialogHintBinding.bind(dialog<DialogFragment>("HintDialog")!!.requireView())
        assertEquals(fragment.getString(R.string.hint_restricted), hint.hintMessage.text.toString())
        // The refused tap leaves the bar at 0.
        assertEquals("0/2000", binding.homeProgressText.text.toString())

        // My boxes' reload stores the box ids, which Open in the still-shown acquire dialog needs.
        awaitUntil { AppPreferences.getBoxIds().decrypt().hasInnerContent() }
        dialog<AcquireBoxDialog>("AcquireBox")!!.requireView().requireViewById<View>(R.id.acquireBoxOpen).performClick()
        // The header shows the box's gold.
        awaitUntil { binding.headBinding.nameText.text.toString() == "100" }
        tap()
        // With a slot free again, the tap digs and the bar reads 2000/2000.
        assertEquals("2000/2000", binding.homeProgressText.text.toString())
    }
}
