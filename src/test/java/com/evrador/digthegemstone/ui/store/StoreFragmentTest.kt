/*
 * Shows StoreFragment in a bare AppCompatActivity against a local GameServer and checks buying
 * props with diamonds and claiming welfare rewards. setUp signs in by device straight through
 * ApiClient.service and saves the user, so every test starts with a session the server knows.
 * Helpers use the same service to change or read server state behind the page's back. show() waits
 * until the prop list holds three rows and the diamond reward row is shown, and until() steps the
 * paused main looper in 50 ms slices with short real sleeps between them.
 */
package com.evrador.digthegemstone.ui.store

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.http.param.Params
import com.evrador.digthegemstone.ui.store.fragment.StoreFragment
import com.ironsource.mediationsdk.IronSource
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.AppPreferences
import unnamed.JsonUtils
import unnamed.UserSessionManager
import java.time.Duration

/** The store page shown as the main pager shows it, against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    private lateinit var server: GameServer
    /**
     * Set in show(); every view helper reads through it.
     */
    private lateinit var page: View

    @Before
    fun setUp() {
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        // An empty body and the token map make up the device sign-in request.
        runBlocking { UserSessionManager.saveUserInfo(ApiClient.service.deviceAuth("", token()).data?.user) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Read at each call, so requests carry whatever token AppPreferences holds at that moment.
     */
    private fun token() = mutableMapOf<String, String?>("token" to AppPreferences.userToken)

    /** Claims the diamond welfare reward on the server alone: the player then holds 10 diamonds. */
    private fun earnDiamonds() = runBlocking {
        // Type 1 with currentCount 0 claims the diamond reward; diamondNum is the new total, 10
        // after the first claim.
        ApiClient.service.queryStoreReward(JsonUtils.toJson(Params(type = 1, currentCount = 0)), token()).data!!.diamondNum
    }

    private fun serverProps() = runBlocking { ApiClient.service.queryUserProp(token()).data!! }

    private fun show() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment before the content root is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, StoreFragment.newInstance()).commitNow()
        page = activity.requireViewById<View>(android.R.id.content)
        // Three props and a shown reward row mean that both the wallet list and the reward list
        // have arrived.
        until { props().adapter!!.itemCount == 3 && row(R.id.itemBindingTwo).isShown }
    }

    private fun until(condition: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("the page never got there")
    }

    private fun props() = page.requireViewById<RecyclerView>(R.id.walletRv)
    private fun row(id: Int) = page.requireViewById<View>(id)
    private fun headDiamonds() = page.requireViewById<TextView>(R.id.descriptionText).text.toString()
    /**
     * Measures and lays out the list at its current size, so changes after a click reach the view
     * holders that propView reads.
     */
    private fun relayoutProps() = props().run {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
    /**
     * The !! fails for a position that has no laid-out holder.
     */
    private fun propView(position: Int, id: Int) = props().findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(id)

    @Test
    fun buyingAPropLowersTheDiamondsByItsPrice() {
        // Server and page both hold 10 diamonds, so the purchase goes through.
        UserSessionManager.setUserJewel(earnDiamonds())
        show()
        assertEquals("10", headDiamonds())

        propView(0, R.id.ll_bg).performClick()
        relayoutProps()
        // The Lottie view shows while the buy request is pending.
        assertTrue(propView(0, R.id.lottie).isShown)

        // Ending at 0 after starting from 10 shows that the first prop costs 10 diamonds.
        until { UserSessionManager.userJewel == 0 }
        until { !propView(0, R.id.lottie).isShown }
        assertTrue(propView(0, R.id.tv_discount).isShown)
        assertEquals("0", headDiamonds())
        // Prop 1's count on the server went from 0 to 1.
        assertEquals(1, serverProps().digPropLogs!!.first { it.propId == 1 }.num)
    }

    @Test
    fun aTapOnAnotherPropMovesTheBuyingLookToIt() {
        // Only the page counts 100 diamonds; the server holds none and refuses both buys.
        UserSessionManager.setUserJewel(100)
        show()

        propView(0, R.id.ll_bg).performClick()
        relayoutProps()
        propView(1, R.id.ll_bg).performClick()
        relayoutProps()
        // Only one row shows the buying look at a time; the first row goes back to its discount
        // look.
        assertFalse(propView(0, R.id.lottie).isShown)
        assertTrue(propView(0, R.id.tv_discount).isShown)
        assertTrue(propView(1, R.id.lottie).isShown)
        // The server, where the player holds no diamonds, refuses both; each row then looks as before.
        until { relayoutProps(); !propView(1, R.id.lottie).isShown }
    }

    @Test
    fun tooFewDiamondsSendsNothing() {
        earnDiamonds()
        // 9 is below the price of 10, so the page refuses before sending, even though the server
        // holds 10.
        UserSessionManager.setUserJewel(9)
        show()

        propView(0, R.id.ll_bg).performClick()
        // A second of looper time lets any request that was sent come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(page.context.getString(R.string.diamond_no), ShadowToast.getTextOfLatestToast())
        assertFalse(propView(0, R.id.lottie).isShown)
        // The server would have sold it: it still holds the 10 diamonds and no tool was bought.
        assertEquals(0, serverProps().digPropLogs!!.first { it.propId == 1 }.num)
    }

    @Test
    fun aWelfareRewardUpdatesTheWalletAndStartsTheRowsCooldown() {
        show()
        val jewel = row(R.id.itemBindingTwo)
        val button = jewel.requireViewById<View>(R.id.clickArea)
        val label = jewel.requireViewById<TextView>(R.id.mStoreItemActionTV)
        // Shows claims used over the daily limit of 5.
        assertEquals(" 0/5", label.text.toString())

        button.performClick()
        until { UserSessionManager.userJewel == 10 }
        assertEquals("10", headDiamonds())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one second of a 30 s cooldown about 29 s remain; the range 27 to 29 allows for
        // timing.
        val seconds = Regex("  (\\d+)s").matchEntire(label.text)!!.groupValues[1].toInt()
        assertTrue("$seconds s left", seconds in 27..29)
        assertFalse(button.isEnabled)
        // The other rows stay open.
        assertTrue(row(R.id.itemBindingOne).requireViewById<View>(R.id.clickArea).isEnabled)

        // With 31 s passed the cooldown has ended, and one of the five claims shows as used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        until { label.text.toString() == " 1/5" }
        assertTrue(button.isEnabled)
    }

    @Test
    fun aRefusedRewardOffersARetryThatAsksAgain() {
        show()
        repeat(5) { earnDiamonds() } // the day's diamond rewards are used up behind the page's back
        val jewel = row(R.id.itemBindingTwo)
        jewel.requireViewById<View>(R.id.clickArea).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(page.context.getString(R.string.store_reward_retry), dialog.requireViewById<TextView>(R.id.errorTitleText).text.toString())
        // The row's spinner is hidden while the retry dialog shows.
        assertFalse(jewel.requireViewById<View>(R.id.mStoreItemLoading).isShown)

        dialog.requireViewById<View>(R.id.errorRetryText).performClick()
        // Retry shows the spinner at once and asks again; the renewed refusal opens a new dialog.
        assertTrue(jewel.requireViewById<View>(R.id.mStoreItemLoading).isShown)
        until { ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing } }
    }

    @Test
    fun aWatchedVideoEarnsTheRowsReward() {
        show()
        // With a video available, the claim goes through the rewarded video first.
        IronSource.setRewardedVideoAvailable(true)
        row(R.id.itemBindingTwo).requireViewById<View>(R.id.clickArea).performClick()
        until { UserSessionManager.userJewel == 10 }

        // Watching used up the available video.
        assertFalse(IronSource.isRewardedVideoAvailable())
        // The server counted one diamond claim.
        assertEquals(1, runBlocking { ApiClient.service.wellnessCenters(token()).data!!.diamond.currentNum })
        assertEquals("You got 10", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
