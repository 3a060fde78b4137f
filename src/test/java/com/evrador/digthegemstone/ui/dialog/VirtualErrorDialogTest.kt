/*
 * Checks that showTipDialog(86) adds a VirtualErrorDialog fragment under the tag
 * VirtualErrorDialog, showing the device-check message, and that its confirm button finishes the
 * activity. The second test recreates the activity, as a configuration change does, then shows the
 * tip again and checks that the restored dialog still works.
 */
package com.evrador.digthegemstone.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evrador.digthegemstone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.showTipDialog

@RunWith(RobolectricTestRunner::class)
class VirtualErrorDialogTest {
    @Test
    fun deviceCheckTipShowsItsMessageAndConfirmClosesTheGame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.showTipDialog(86)
        // Running pending transactions, then idling the main looper, makes the fragment findable
        // and its view created before the lookup.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("VirtualErrorDialog") as VirtualErrorDialog

        val content = dialog.requireView()
        assertEquals(
            activity.getString(R.string.error_device_check),
            content.requireViewById<TextView>(R.id.mMessageTv).text.toString()
        )
        content.requireViewById<TextView>(R.id.mConfirmBtn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRestoredTipKeepsItsMessageAndTheCheckThatRunsAgainLetsItsConfirmCloseTheGame() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.showTipDialog(86)
        ShadowLooper.idleMainLooper()

        // recreate destroys the activity and builds a new one from saved state, so the fragment
        // manager brings back the earlier dialog.
        controller.recreate()
        val activity = controller.get()
        // As MainActivity does on its new start: the device check finds the same tip.
        activity.supportFragmentManager.showTipDialog(86)
        ShadowLooper.idleMainLooper()
        val content = (activity.supportFragmentManager.findFragmentByTag("VirtualErrorDialog") as VirtualErrorDialog).requireView()
        assertEquals(
            activity.getString(R.string.error_device_check),
            content.requireViewById<TextView>(R.id.mMessageTv).text.toString()
        )
        content.requireViewById<TextView>(R.id.mConfirmBtn).performClick()
        assertTrue(activity.isFinishing)
    }
}
