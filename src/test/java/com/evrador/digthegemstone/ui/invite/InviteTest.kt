/*
 * Covers the invite page, its input-code page and the invite history activity against a local game
 * server. player signs in a separate server player each time and, given a code, has that player
 * enter it with its own token, so the invitee counts, commissions and history rows the screens
 * show are all created through the server before the screen is opened. `me` is stored as the
 * session player in setUp, and the others enter its invite code. waitFor alternates 50 ms of
 * looper time with 10 ms of real sleep, up to 2000 times.
 */
package com.evrador.digthegemstone.ui.invite

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.user.UserInfo
import com.evrador.digthegemstone.http.param.Params
import com.evrador.digthegemstone.ui.invite.activity.InviteHistoryActivity
import com.evrador.digthegemstone.ui.invite.fragment.InviteFragment
import com.evrador.digthegemstone.ui.invite.fragment.InviteInputCodeFragment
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
import unnamed.JsonUtils
import unnamed.UserSessionManager

/** The invite page, its input-code page and the invite history, against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private lateinit var server: GameServer
    /**
     * The session player whose invite code the other players enter.
     */
    private lateinit var me: UserInfo

    @Before
    fun setUp() {
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        me = player()
        UserSessionManager.saveUserInfo(me)
    }

    @After
    fun tearDown() = server.stop()

    /** A new player on the server, who enters [code] when one is given. */
    private fun player(code: String? = null): UserInfo = runBlocking {
        val user = ApiClient.service.deviceAuth("", mutableMapOf("token" to "")).data!!.user!!
        // Sent with the new player's own iceToken, so the code is credited to that player; the
        // result is ignored.
        code?.let { ApiClient.service.validateInviteCode(JsonUtils.toJson(Params(inviteCode = it)), mutableMapOf("token" to user.iceToken)) }
        user
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Returns the same fragment, keeping its type for the caller.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun invitePageShowsTheServersFiguresAndLeadsToItsPagesAndHistory() {
        // One friend enters my code, so the friend count reads 1.
        player(me.inviteCode)
        // The header shows the second value (42) in nameText and the first (7) in descriptionText.
        UserSessionManager.updateGoldAndDiamond(7, 42)
        val view = host(InviteFragment.newInstance()).requireView()

        waitFor("the figures") { view.text(R.id.inviteFriendNumText) == "1" }
        // 500 per invited friend, the same amount the history rows show.
        assertEquals("500", view.text(R.id.inviteCommissionText))
        assertTrue(view.text(R.id.inviteRewardText).startsWith("5001 + 10%"))
        assertEquals("Earn up to 3500 from your friends", view.text(R.id.inviteMaxCommissionText))
        val head = view.requireViewById<View>(R.id.inviteHead)
        assertEquals("42", head.text(R.id.nameText))
        assertEquals("7", head.text(R.id.descriptionText))

        val pager = view.requireViewById<ViewPager2>(R.id.invitePager)
        // Swiping is off; only the tabs move the pager: tabThird selects item 2, tabFirst item 1.
        assertFalse(pager.isUserInputEnabled)
        view.requireViewById<View>(R.id.tabThird).performClick()
        assertEquals(2, pager.currentItem)
        view.requireViewById<View>(R.id.tabFirst).performClick()
        assertEquals(1, pager.currentItem)

        view.requireViewById<View>(R.id.inviteHistoryIcon).performClick()
        // The view's context is the hosting activity, which recorded the started intent.
        val started = shadowOf(view.context as AppCompatActivity).nextStartedActivity
        assertEquals(InviteHistoryActivity::class.java.name, started.component?.className)
    }

    @Test
    fun inputCodePageHintShowsTheServersInputReward() {
        val view = host(InviteFragment.newInstance()).requireView()
        view.requireViewById<View>(R.id.tabThird).performClick()
        // The hint text is filled from the server's input reward, so it is waited for.
        waitFor("the input reward") { view.text(R.id.sendHintText) == "Get 200 gold for your first friend's code" }
    }

    @Test
    fun aValidCodeIsStoredAndCreditedWhileAnEmptyOrRefusedOneChangesNothing() {
        // A player with a valid code to enter.
        val friend = player()
        val view = host(InviteInputCodeFragment.newInstance()).requireView()
        val input = view.requireViewById<EditText>(R.id.sendEt)
        val send = view.requireViewById<View>(R.id.sendText)
        // Sending is tried only once the page shows the enter-code state.
        waitFor("the code state") { view.text(R.id.titleText) == "Enter a friend's invite code" }

        send.performClick()
        // The empty-input toast is checked without waiting, so it is shown on the click itself.
        assertEquals("Please enter an invite code", ShadowToast.getTextOfLatestToast())
        input.setText("NOPE")
        send.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "invalid invite code" }
        // A refused code stores nothing and leaves gold at "0".
        assertEquals("", AppPreferences.getUserInviteInputCode())
        assertEquals("0", UserSessionManager.goldNum)

        input.setText(friend.inviteCode)
        send.performClick()
        waitFor("the reward") { ShadowToast.getTextOfLatestToast() == "Invite code accepted: +200 gold" }
        assertEquals(friend.inviteCode, AppPreferences.getUserInviteInputCode())
        assertEquals("200", UserSessionManager.goldNum)
        // After an accepted code the input is disabled.
        assertFalse(input.isEnabled)
    }

    @Test
    fun historyAppendsItsSecondPage() {
        // Twelve invitees: a page of 10, then 2 more.
        repeat(12) { player(me.inviteCode) }
        val activity = Robolectric.buildActivity(InviteHistoryActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.secondTab).performClick()
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f1" is the
        // second tab's page.
        waitFor("the second tab") { activity.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val page = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView() as SmartRefreshLayout
        val list = page.requireViewById<RecyclerView>(R.id.rvInviteHistoryItem)

        // Load-more acts only once the first page's refresh has ended.
        waitFor("the first page") { list.adapter?.itemCount == 10 && page.state == RefreshState.None }
        assertTrue(page.autoLoadMore())
        waitFor("the second page") { list.adapter?.itemCount == 12 }
        // Scrolling makes row 11 get a view holder before it is read.
        list.scrollToPosition(11)
        waitFor("the last row") { list.findViewHolderForAdapterPosition(11) != null }
        val row = list.findViewHolderForAdapterPosition(11)!!.itemView
        // The expected text assumes the server numbers players in order, so the twelfth invitee
        // has me.uid + 12.
        assertEquals("Friend ID: ${me.uid + 12}", row.text(R.id.invite_code_txt))
        // The amount is followed by two spaces, as the row shows it.
        assertEquals("+500  ", row.text(R.id.invite_num_txt))
    }
}
