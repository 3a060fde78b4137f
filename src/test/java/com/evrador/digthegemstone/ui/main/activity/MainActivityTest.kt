/*
 * Launches whatever activity the manifest names as launcher under Robolectric and drives the main
 * screen against a local GameServer: device sign-in, a retry after a failed start, a booked ad,
 * tab switching and sound players. setUp starts a fresh server and points ApiClient at it before
 * any activity exists, and tearDown stops whichever server the field holds when the test ends. The
 * launch and settle helpers step the paused main looper in 50 ms slices until a condition holds,
 * sleeping briefly in real time between slices so the server and HTTP threads can answer.
 */
package com.evrador.digthegemstone.ui.main.activity

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.ui.dialog.GlAdDialog
import com.evrador.digthegemstone.ui.home.fragment.HomeFragment
import com.evrador.digthegemstone.widget.MyRadioButton
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.ApiClient
import unnamed.AppPreferences
import unnamed.EdgeDialog
import unnamed.NoticeDialog
import unnamed.ShareViewModelHolder
import unnamed.UserSessionManager
import java.time.Duration
import kotlin.math.roundToInt

/** The program's start and its main screen, launched from the manifest against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: GameServer

    @Before
    fun setUp() {
        server = GameServer.start(0)
        // Must be set before launch, since the activity's first requests read it.
        ApiClient.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() = server.stop()

    /** Launches what the manifest names as the launcher and waits until [done] holds. */
    private fun launch(done: (Activity) -> Boolean): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Following the launcher intent rather than naming MainActivity lets the first test check
        // that the manifest really starts MainActivity.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(it, done) }
    }

    private fun settle(activity: Activity, done: (Activity) -> Boolean) {
        // 2000 rounds give 100 s of looper time and at least 20 s of real sleep before the helper
        // fails.
        repeat(2000) {
            // idleFor runs due tasks and moves the paused clock, so posted delays and timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done(activity)) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not settle")
    }

    // The main layout's own views: the pages hold views under the same ids.
    private val Activity.pager get() = requireViewById<FrameLayout>(R.id.fragmentContainer).getChildAt(0) as ViewPager2
    private fun Activity.tab(id: Int) = requireViewById<LinearLayout>(R.id.tabBar).requireViewById<MyRadioButton>(id)

    @Test
    fun newPlayerIsSignedInByDeviceAndTheHomePageShows() {
        // Both the stored token and the hidden loading overlay are required, so the home checks
        // start only after start-up ends.
        val activity = launch { UserSessionManager.token.isNotEmpty() && it.requireViewById<View>(R.id.mLoadingFl).visibility == View.GONE }
        assertTrue(activity is MainActivity)
        // Index 1 is the home page; the tab test maps tabThird to 0 and tabMine to 2.
        settle(activity) { it.pager.currentItem == 1 }
        assertTrue(activity.tab(R.id.tabHome).isChecked)
        val page = (activity as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(page.isResumed && page.requireView().isShown)
        // The banner stand-in has no ad to show, so the banner hides.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bannerAd).visibility)
    }

    @Test
    fun failedSignInOffersRetry() {
        // With no server the device sign-in fails on connection, which brings up the EdgeDialog.
        server.stop()
        // A player who agreed to the privacy terms: no terms dialog, and the loading overlay shows.
        AppPreferences.setUmPermissionStatus(true)
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<EdgeDialog>().firstOrNull { it.isShowing } }
        val activity = launch { shown() != null }
        val dialog = shown()!!
        assertTrue(UserSessionManager.token.isEmpty())
        val retry = dialog.requireViewById<TextView>(R.id.edgeConfirmText)
        assertTrue(retry.isShown)

        // The new server's baseUrl is set before the retry click so the retried sign-in reaches
        // it.
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        retry.performClick()
        // The click closes the dialog at once, before any looper idling.
        assertFalse(dialog.isShowing)
        // The start succeeds and the dig page loads its tools; no dialog of the failed start is left.
        val page = (activity as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Filled progress text and the hidden Lottie view show that the dig page's own request
        // finished after the retried start.
        settle(activity) {
            UserSessionManager.token.isNotEmpty() && it.requireViewById<View>(R.id.mLoadingFl).visibility == View.GONE &&
                page.requireView().requireViewById<TextView>(R.id.homeProgressText).text.isNotEmpty() &&
                page.requireView().requireViewById<View>(R.id.mLoadingLottieView).visibility == View.GONE
        }
        // Comparing lists makes a failure print any dialog still showing.
        assertEquals(emptyList<Dialog>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    @Test
    fun bookedAdShowsAtItsLayoutSizeAndItsSizeReachesTheServer() {
        // Booked before launch; the id bookAd returns is what the size report must carry.
        val adId = server.bookAd()
        val reports = { server.adReports(UserSessionManager.token) }
        val activity = launch { reports().isNotEmpty() }
        val ad = (activity as MainActivity).supportFragmentManager.fragments.filterIsInstance<GlAdDialog>().single().dialog!!
        assertTrue(ad.isShowing)
        // The window takes the layout's 300dp width.
        val window = ad.window!!.decorView
        // The expected width is 300 dp times density, rounded: 300 px at density 1, 600 px at
        // density 2.
        assertEquals((300 * activity.resources.displayMetrics.density).roundToInt(), window.width)
        // Exactly one report is expected, pairing the booked id with the image's laid-out height
        // in pixels.
        assertEquals(listOf(adId to window.requireViewById<View>(R.id.glAdImage).height), reports())
    }

    @Test
    fun tabsAndTabEventsSwitchPages() {
        val activity = launch { it.pager.currentItem == 1 }
        // Tab clicks switch the pager synchronously, while the events posted below need settling.
        activity.tab(R.id.tabThird).performClick()
        assertEquals(0, activity.pager.currentItem)
        assertTrue(activity.tab(R.id.tabThird).isChecked)
        assertFalse(activity.tab(R.id.tabHome).isChecked)
        // Swiping is off, so pages change only through tabs and events.
        assertFalse(activity.pager.isUserInputEnabled)

        activity.tab(R.id.tabMine).performClick()
        assertEquals(2, activity.pager.currentItem)
        assertTrue(activity.tab(R.id.tabMine).isChecked)
        assertFalse(activity.tab(R.id.tabThird).isChecked)

        ShareViewModelHolder.shareViewModel.selectSecondTabEvent.postValue(Unit)
        settle(activity) { it.pager.currentItem == 1 }
        assertTrue(activity.tab(R.id.tabHome).isChecked)
        assertFalse(activity.tab(R.id.tabMine).isChecked)

        ShareViewModelHolder.shareViewModel.noticeDialogEvent.postValue(Unit)
        settle(activity) { ShadowDialog.getLatestDialog() is NoticeDialog }
    }

    @Test
    fun switchedOffSoundsAreLetGoAndNoPlayerOutlivesTheScreen() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        // Once a player is made, a call that a real player refuses in its state fails the test.
        fun strict() = players.forEach { it.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT }
        AppPreferences.setBackgroundMusic(true)
        AppPreferences.setSoundEffect(true)
        // Built without the launch helper: there is no sign-in wait, and only the sound setup
        // matters.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val events = ShareViewModelHolder.shareViewModel
        // idle() runs only tasks already due; the clock does not move.
        fun post(event: () -> Unit) = event().also { shadowOf(Looper.getMainLooper()).idle(); strict() }
        // Players made during setup get the strict mode now; post re-applies it after each event,
        // since players made later start with the default behaviour.
        strict()

        // Effect 5 is played with effects on, then off, then on again, so effect players may be
        // let go and made anew.
        post { events.effectLiveData.postValue(5) }
        AppPreferences.setSoundEffect(false)
        post { events.effectLiveData.postValue(5) }
        AppPreferences.setSoundEffect(true)
        post { events.effectLiveData.postValue(5) }
        AppPreferences.setBackgroundMusic(false)
        post { events.bgmSwitchEvent.postValue(Unit) }
        // A pause and resume with music off must not touch the released music player.
        controller.pause().resume()

        controller.pause().stop().destroy()
        assertTrue(players.size >= 3)
        // END for every player made, earlier ones included, means each one was released.
        assertEquals(listOf(ShadowMediaPlayer.State.END), players.map { it.state }.distinct())
    }
}
