/*
 * Shows LuckyDrawDialogFragment and BoxUpdateDialog on a plain AppCompatActivity and checks their
 * views, listeners and side effects. Time is advanced with idleFor on the main looper, so the spin
 * animation and the 30 s cooldown pass without real waiting.
 */
package com.evrador.digthegemstone.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawBean
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawInfo
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawReward
import com.evrador.digthegemstone.base.bean.updatebox.UpdateBoxBean
import com.evrador.digthegemstone.databinding.DialogBoxUpdateBinding
import com.evrador.digthegemstone.ui.home.dialog.BoxUpdateDialog
import com.evrador.digthegemstone.ui.home.fragment.LuckyDrawDialogFragment
import com.evrador.digthegemstone.ui.home.fragment.LuckyDrawDialogFragment.Companion.showDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.RewardDialog
import unnamed.ShareViewModelHolder
import unnamed.UserSessionManager

/** The lucky-draw wheel and the box-upgrade dialog, each shown with its data as HomeFragment shows it. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aDrawRewardSpinsToItsSectorShowsTheRewardAndCountsTheDraw() {
        // Six sectors as (amount, item id) pairs; sector 4 is (1, 2), which the reward below
        // expects as " +1".
        val items = listOf(10 to 8, 100 to 7, 1 to 1, 1 to 2, 1 to 3, 300 to 7).map { LuckyDrawInfo(it.first, it.second) }
        // num 1 and count 3 give the title "Spin (1/3)".
        val dialog = LuckyDrawDialogFragment.newInstance(LuckyDrawBean(num = 1, count = 3, items = items))
        var drawn = -1
        dialog.setCountListener { drawn = it }
        dialog.showDialog(fm)
        idle()
        val binding = dialog.getBinding()
        assertEquals("Spin (1/3)", binding.titleText.text.toString())

        binding.buttonLayout.performClick()
        // The count listener fires on the tap, before any server answer, with the draw number.
        assertEquals(1, drawn)

        // The server's answer: item 2 (hot water, the fourth sector) and the new wallet totals.
        dialog.onRewardReceived(LuckyDrawReward(itemId = 2, diamondNum = 50, goldNum = 500))
        // Four seconds of looper time let the spin end and the reward dialog open.
        idle(4)
        assertEquals("500", UserSessionManager.goldNum)
        assertEquals("50", UserSessionManager.diamondNum)
        val events = ShareViewModelHolder.get()
        // Both events hold Unit once the reward has been applied.
        assertEquals(Unit, events.headLiveData.value)
        assertEquals(Unit, events.refreshLiveData.value)
        // Sector 3 of six is drawn half a turn from the pointer: the wheel turns it to the top.
        assertEquals(180f, binding.wheelView.rotation % 360f, 0.01f)
        val reward = ShadowDialog.getLatestDialog()
        assertTrue(reward is RewardDialog && reward.isShowing)
        assertEquals(" +1", reward.requireViewById<TextView>(R.id.mRewardNum).text.toString())
        assertEquals(true, events.luckyDrawAvailableLiveData.value)

        // The 30 s cooldown shows its seconds, then the button counts the draw.
        assertFalse(binding.buttonLayout.isEnabled)
        // About 4 s into the 30 s cooldown, the title shows a count in the twenties, such as "26
        // s".
        assertTrue(binding.titleText.text.trim().matches(Regex("2\\d s")))
        idle(30)
        assertEquals("Spin (2/3)", binding.titleText.text.toString())
        assertTrue(binding.buttonLayout.isEnabled)

        // A tap on the pointer closes the dialog.
        binding.pointerImage.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theUpgradeButtonIsEnabledOnlyWhenAllTasksAreDone() {
        // Both task counts are met, so only the bind task decides whether progress reaches 100.
        val done = UpdateBoxBean(bigTurntableTotalCount = 5, bigTurntableRealCount = 5, treasureTotalCount = 1, treasureRealCount = 1)

        fun show(): Pair<BoxUpdateDialog, DialogBoxUpdateBinding> {
            val dialog = BoxUpdateDialog.newInstance(done)
            dialog.show(fm, "boxUpdateDialog")
            idle()
            return dialog to DialogBoxUpdateBinding.bind(dialog.requireView())
        }

        // A guest has bound no account: 80 %, and the bind task still offers its button.
        AppPreferences.userStatus = 0
        // With status 0 the unbound account keeps progress at 80, not 100, and the upgrade button
        // stays disabled.
        val (guestDialog, guest) = show()
        assertEquals(80, guest.mProgressBar.progress)
        assertFalse(guest.mTreasureBtn.isEnabled)
        assertEquals(View.VISIBLE, guest.mUserBindBtn.visibility)
        guest.mCloseBtn.performClick()
        idle()
        assertFalse(guestDialog.isAdded)

        AppPreferences.userStatus = 1
        var upgraded = false
        val (dialog, bound) = show()
        // The listener is set after showing and before the tap.
        dialog.setOnTreasureListener { upgraded = true }
        assertEquals("Progress: 100%", bound.mProgressText.text.toString())
        assertTrue(bound.mTreasureBtn.isEnabled)
        assertEquals(View.VISIBLE, bound.mUserBindOk.visibility)
        bound.mTreasureBtn.performClick()
        idle()
        assertTrue(upgraded)
        // The upgrade button both calls the listener and dismisses the dialog.
        assertFalse(dialog.isAdded)
    }
}
