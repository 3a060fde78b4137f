/*
 * Exercises the three home tabs, My boxes, the box history and the upgrade list, each hosted in a
 * bare Robolectric activity against a local game server. Unlike the dig-screen test, server state
 * is prepared directly through ApiClient.service inside runBlocking (report progress, add a box,
 * open it), so each test sets up the boxes or diamonds it needs before the fragment is shown. show
 * returns the tab's RecyclerView, and the helpers read rows from its BaseQuickAdapter. waitUntil
 * alternates 20 ms of looper time with 5 ms of real sleep so the fragment's own requests can
 * finish.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrador.digthegemstone.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import gameserver.GameServer
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.AppPreferences
import unnamed.BaseParams
import unnamed.JsonUtils
import unnamed.ShareViewModelHolder
import unnamed.UserSessionManager
import unnamed.decrypt

/** The three home tabs, each shown as the home pager shows it, against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private lateinit var server: GameServer
    private val api get() = ApiClient.service

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port; the client is pointed at it before the first
        // request.
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the stored token at each call, so it follows the latest sign-in.
     */
    private fun params() = mutableMapOf<String, String?>("token" to AppPreferences.userToken)

    /**
     * The lambda fills a fresh BaseParams through one of its request builders, and the lambda's
     * result, not the BaseParams itself, is serialised to JSON.
     */
    private fun body(build: BaseParams.() -> Any) = JsonUtils.toJson(BaseParams().build())

    /** Signs in by device (again, to store the wallet the server holds now). */
    private fun signIn() = runBlocking {
        // !! fails the test at once if the server sends no user.
        UserSessionManager.saveUserInfo(api.deviceAuth("", params()).apiResult().data!!.user)
    }

    /** Fills the bar and claims a box on the server, [count] times; with [open], each box is opened too. */
    private fun claimBoxes(count: Int, open: Boolean) = runBlocking {
        repeat(count) {
            // The bar is reported full (2000) before the box of type 1 is added, as filling the
            // bar comes before winning a box.
            api.updateProgress(body { requestUpdateProgress("2000") }, params()).apiResult()
            api.addTreasure(body { requestBoxType(1) }, params()).apiResult()
            if (open) {
                // Decrypted ids read like "[3]"; trimming the brackets gives "3" for the open
                // request. With open, each box is opened right after it is added, so only that box
                // is listed.
                val ids = api.queryTreasure(params()).apiResult().data!!.treasureIds.decrypt()
                api.openTreasure(body { requestOpenUserBoxV2(ids.trim('[', ']')) }, params()).apiResult()
            }
        }
    }

    private fun show(fragment: Fragment): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Each tab has its own list id; UpdateSkillFragment falls to the generic recyclerView.
        return fragment.requireView().requireViewById(
            when (fragment) {
                is HomeBoxFragment -> R.id.home_box_recycler
                is HomeBoxHistoryFragment -> R.id.home_history_box_recycler
                else -> R.id.recyclerView
            }
        )
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Up to 4000 rounds of 20 ms looper time plus 5 ms real sleep.
        repeat(4000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The adapter's data list, available before any row is drawn.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data

    /**
     * Needs a drawn view holder and throws otherwise, hence the "rows drawn" waits before it is
     * used.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun emptyViewShown(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).hasEmptyView()

    @Test
    fun myBoxesShowsTheEmptyViewThenListsTheBoxesTheServerHolds() {
        val list = show(HomeBoxFragment.newInstance())
        // The retry below refreshes only once the first load's refresh has ended.
        waitUntil("the empty view") { emptyViewShown(list) && (list.parent as SmartRefreshLayout).state == RefreshState.None }
        // No boxes on the server yet, so the has-box event is false.
        assertEquals(false, ShareViewModelHolder.get().hasBoxEvent().value)

        // The empty view's retry loads again: now one row per box the server holds.
        claimBoxes(2, open = false)
        (list.adapter as BaseQuickAdapter<*, *>).emptyLayout!!.getChildAt(0).performClick()
        waitUntil("two boxes") { list.rows().size == 2 }
        assertEquals(true, ShareViewModelHolder.get().hasBoxEvent().value)
        // The reload stores the decrypted ids, the progress box type and the first-box flag.
        assertEquals("[1,2]", AppPreferences.getBoxIds().decrypt())
        assertEquals(1, AppPreferences.getProgressBoxType())
        assertTrue(AppPreferences.getBoxFirst())
        waitUntil("the rows drawn") { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Old treasure box", list.row(1).requireViewById<TextView>(R.id.item_home_rv_box_title).text)

        // A row's open button asks the dig screen to open a box.
        var openAsked = 0
        ShareViewModelHolder.get().openBoxEvent().observeForever { openAsked++ }
        list.row(0).requireViewById<TextView>(R.id.tv_box_status).performClick()
        waitUntil("the open-box event") { openAsked == 1 }
    }

    @Test
    fun boxHistoryAppendsTheSecondPageOnLoadMoreThenStops() {
        // Eleven opened boxes: a first page of 10, then a second page of 1.
        claimBoxes(11, open = true)
        val list = show(HomeBoxHistoryFragment.newInstance())
        val refresh = list.parent as SmartRefreshLayout
        waitUntil("the first page") { list.rows().size == 10 && refresh.state == RefreshState.None }

        // true means a load-more was started.
        assertTrue(refresh.autoLoadMore())
        waitUntil("the second page appended") { list.rows().size == 11 }
        // The next autoLoadMore is only judged after this one has fully finished.
        waitUntil("the load-more finished") { refresh.state.isFinishing.not() && !refresh.isLoading }
        // The last page ends loading more.
        assertFalse(refresh.autoLoadMore())
        assertEquals(11, list.rows().size)
    }

    @Test
    fun anUpgradeWithEnoughDiamondsRaisesTheLevelAndWithTooFewSendsNothing() {
        claimBoxes(2, open = true) // 10 diamonds on the server
        signIn()
        val list = show(UpdateSkillFragment.newInstance())
        // The auto-dig row, then dig speed, then tools 1-3.
        waitUntil("the tool rows") { list.rows().size == 5 }
        // Row 2 is the first tool after auto-dig (row 0) and dig speed (row 1); fireLevel reads
        // that tool's server level from propLevels[0].
        waitUntil("the rows drawn") { list.findViewHolderForAdapterPosition(2) != null }
        // Queries the server on every call, so it shows the server's level rather than the locally
        // stored one.
        val fireLevel = { runBlocking { api.queryUserPropInfo(params()).apiResult().data!!.propLevels[0].level } }

        // Too few diamonds stored here: a toast, and no request (the server would have accepted it).
        AppPreferences.userJewel = 9
        list.row(2).requireViewById<android.view.View>(R.id.item_add_all).performClick()
        // Running the looper lets the toast be shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Not enough diamonds.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, fireLevel())

        var refreshed = 0
        ShareViewModelHolder.get().refreshLiveData.observeForever { refreshed++ }
        // 10 diamonds suffice; after the upgrade, 10 − 10 leaves 0.
        AppPreferences.userJewel = 10
        list.row(2).requireViewById<android.view.View>(R.id.item_add_all).performClick()
        waitUntil("the new diamonds") { AppPreferences.userJewel == 0 }
        assertEquals(2, fireLevel())
        // The local fire level follows the server's new level.
        assertEquals(2, AppPreferences.getPropFireLevel())
        waitUntil("the refresh event") { refreshed == 1 }
        // The headers show the new diamonds.
        waitUntil("the header event") { ShareViewModelHolder.get().headLiveData.value != null }
        waitUntil("the row redrawn") { list.row(2).requireViewById<TextView>(R.id.tvLevel).text == "Lv.2" }
    }
}
