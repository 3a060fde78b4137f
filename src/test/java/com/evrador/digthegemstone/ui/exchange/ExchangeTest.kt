/*
 * Drives the exchange screens in Robolectric against a GameServer started for each test. setUp
 * signs in a new player by device, stores the session and claims the sign-in reward so the player
 * has gold; tearDown stops the server. Tests call ApiClient.service directly to set up data and to
 * get expected values (cards, exchanges, records), then compare those with what the screens show.
 * waitFor advances the main looper while the network work runs on other threads.
 */
package com.evrador.digthegemstone.ui.exchange

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordInfo
import com.evrador.digthegemstone.base.bean.exchange.GiftCard
import com.evrador.digthegemstone.base.bean.user.FacebookUserBean
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import com.evrador.digthegemstone.http.param.Params
import com.evrador.digthegemstone.ui.exchange.activity.ExchangeCardActivity
import com.evrador.digthegemstone.ui.exchange.activity.ExchangeCardRecordActivity
import com.evrador.digthegemstone.ui.exchange.activity.ExchangeDefaultActivity
import com.evrador.digthegemstone.ui.exchange.activity.ExchangeHistoryActivity
import com.evrador.digthegemstone.ui.exchange.adapter.ExchangeHistoryAdapter
import com.evrador.digthegemstone.ui.exchange.fragment.ExRecordFragment
import com.evrador.digthegemstone.ui.exchange.viewmodel.ExchangeViewModel
import com.evrador.digthegemstone.ui.home.fragment.HomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import gameserver.GameServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.AppPreferences
import unnamed.JsonUtils
import unnamed.ShareViewModelHolder
import unnamed.UserSessionManager

/** The exchange screens against the game-server stand-in, with a player signed in by device. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    /**
     * Started anew in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: GameServer
    /**
     * A getter, so each use reads the current token, including the one stored after the Facebook
     * login in the bind test.
     */
    private val params get() = mutableMapOf<String, String?>("token" to UserSessionManager.token)

    @Before
    fun setUp() {
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        // runBlocking waits for the suspend call, and data!! makes a missing payload fail setUp at
        // once.
        UserSessionManager.saveUserInfo(runBlocking { ApiClient.service.deviceAuth("", mutableMapOf()) }.data!!.user)
        // The sign-in chest gives the new player 100 gold to exchange.
        UserSessionManager.setGoldNum(runBlocking { ApiClient.service.getIndexSignReward(params) }.data!!.gold)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        // Up to 2000 rounds, each advancing looper time by 50 ms and sleeping 10 ms so background
        // calls can answer: at least 20 s of real waiting before the AssertionError.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * The card list as the server sends it, used as the expected value.
     */
    private fun cards() = runBlocking { ApiClient.service.queryGiftCardList(params) }.data!!.giftCards

    private fun exchangeOnServer(itemId: String) = runBlocking {
        // The body is JSON of itemId and accountId; apiResult throws unless the code is 1, so a
        // rejected exchange fails the test.
        ApiClient.service.exchangeGiftCard(JsonUtils.toJson(mapOf("itemId" to itemId, "accountId" to "acct")), params)
    }.apiResult()

    private fun records() = runBlocking {
        // Only the first 20 records; orEmpty turns a null log into an empty list.
        ApiClient.service.logGiftCard(JsonUtils.toJson(mapOf("pageNum" to 1, "pageSize" to 20)), params)
    }.data!!.log.orEmpty()

    @Test
    fun homesEntryOpensTheListWithTheServersCards() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // launch only starts an intent; the test takes the started intent back from the shadow and
        // builds a real activity from it.
        ExchangeCardActivity.launch(home, true)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ExchangeCardActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(ExchangeCardActivity::class.java, intent).setup().get()
        val grid = list.requireViewById<RecyclerView>(R.id.mExChangeRecyclerView)
        val adapter = grid.adapter as BaseQuickAdapter<*, *>
        // The adapter fills only after the network answer, so the test waits for data before
        // comparing the names in order.
        waitFor { adapter.data.isNotEmpty() }
        assertEquals(cards().map { it.name }, adapter.data.map { (it as GiftCard).name })
        // nameText shows the player's gold: the 100 from the sign-in reward.
        assertEquals("100", list.requireViewById<android.widget.TextView>(R.id.nameText).text.toString())
    }

    @Test
    fun aBoundPlayersTapOnHomesExchangeEntryOpensTheList() {
        // The player binds a Facebook account and a TapX id (which shows the entry) on the server.
        runBlocking {
            ApiClient.service.bindTapxGame(JsonUtils.toJson(Params(autograph = "tapx-1")), params)
            val account = JsonUtils.toJson(Params(loginInfo = FacebookUserBean("fb-1")))
            // The token sent with facebookLogin is the device player's; the user it returns
            // replaces the stored session.
            UserSessionManager.saveUserInfo(ApiClient.service.facebookLogin(account, mutableMapOf("token" to UserSessionManager.token)).data!!.user)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The exchange entry is expected to appear after this event, and the wait below polls
        // until it is shown.
        ShareViewModelHolder.get().loadingFinishEvent.postValue(Unit)
        val entry = FragmentHomeBinding.bind(home.requireView()).homeExchange
        waitFor { entry.isShown }

        entry.performClick()
        assertEquals(ExchangeCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordsAppendTheirSecondPage() {
        // Nine records against a first page of eight leave one for page 2.
        repeat(9) { exchangeOnServer("1-USD-1") }
        val activity = Robolectric.buildActivity(ExchangeCardRecordActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is ExRecordFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is ExRecordFragment }.requireView() as SmartRefreshLayout
        val rows = page.requireViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        // Waiting for RefreshState.None as well as eight rows makes sure the first load has
        // settled before load-more starts.
        waitFor { rows.data.size == 8 && page.state == RefreshState.None }

        // autoLoadMore returns true when it starts loading; the ninth row then comes from the next
        // page.
        assertTrue(page.autoLoadMore())
        waitFor { rows.data.size == 9 }
        // The shown rows must equal the server's list in order, with nothing duplicated.
        assertEquals(records(), rows.data)
    }

    @Test
    fun aLoadMorePastTheLastPageKeepsTheRecordsShown() {
        // Exactly eight records fill the first page, so page 2 comes back empty.
        repeat(8) { exchangeOnServer("1-USD-1") }
        val activity = Robolectric.buildActivity(ExchangeCardRecordActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is ExRecordFragment && it.isResumed } }
        val fragment = activity.supportFragmentManager.fragments.first { it is ExRecordFragment } as ExRecordFragment
        val rows = fragment.requireView().requireViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        waitFor { rows.data.size == 8 }

        // The fragment's load-more of page 2, which the server answers with no records.
        val records = fragment.getViewModel(ExchangeViewModel::class.java)
        // Asks for page 2 directly on the view model; the wait below looks for load type 1 in the
        // posted result.
        records.loadExchangeRecords(2, 1, 1)
        waitFor { records.exchangeRecordLiveData.value?.loadType == 1 }
        // The empty page must leave the eight rows already shown unchanged.
        assertEquals(records(), rows.data)
    }

    @Test
    fun aRecycledRecordRowShowsItsStatusAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Row 0 has status 2 and row 1 status 0; binding both to one holder reproduces a recycled
        // row.
        val adapter = ExchangeHistoryAdapter(mutableListOf(ExchangeRecordInfo(status = 2), ExchangeRecordInfo(status = 0)))
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val status = holder.getView<TextView>(R.id.exchange_history_status)
        // The holder last bound to the status-0 row must be visible with the pending text,
        // whatever the status-2 bind left behind.
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals(activity.getString(R.string.exchange_status_pending), status.text.toString())
    }

    @Test
    fun aFailedRecordLoadShowsTheEmptyView() {
        // Nothing listens on port 1: the load fails in transport.
        ApiClient.baseUrl = "http://127.0.0.1:1/"
        val activity = Robolectric.buildActivity(ExchangeHistoryActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is ExRecordFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is ExRecordFragment }.requireView() as SmartRefreshLayout
        val rows = page.requireViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        // The empty view is installed after the failed load, and no rows are added.
        waitFor { rows.hasEmptyView() }
        assertTrue(rows.data.isEmpty())
    }

    @Test
    fun formChecksTheAccountThenStoresTheGoldAnExchangeLeaves() {
        // The card with cardId 1 is taken from the server's list and passed as the PARAM_CARD
        // extra that the form reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), ExchangeDefaultActivity::class.java)
            .putExtra("PARAM_CARD", cards().first { it.cardId == 1 })
        val controller = Robolectric.buildActivity(ExchangeDefaultActivity::class.java, intent).setup()
        val form = controller.get()
        val submit = form.requireViewById<android.view.View>(R.id.mActionDefaultBtn)

        // A submit with no account gives only a toast, and nothing is recorded on the server.
        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(form.getString(R.string.exchange_please_input_account), ShadowToast.getTextOfLatestToast())
        assertTrue(records().isEmpty())

        form.requireViewById<EditText>(R.id.mInputNumEt).setText("player@example.com")
        val amounts = form.requireViewById<RecyclerView>(R.id.mExchangeDefaultRecyclerView)
        waitFor { amounts.findViewHolderForAdapterPosition(1) != null }
        // Position 1 picks the second amount; this exchange takes the gold from 100 down to 50.
        amounts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        submit.performClick()
        // The gold preference reaching 50 shows that the form stored the new balance.
        waitFor { AppPreferences.userGold == 50 }
        assertEquals(1, records().size)
        // A successful exchange opens the history screen.
        assertEquals(ExchangeHistoryActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }
}
