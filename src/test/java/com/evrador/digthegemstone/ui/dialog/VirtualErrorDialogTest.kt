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

@RunWith(RobolectricTestRunner::class)
class VirtualErrorDialogTest {
    @Test
    fun deviceCheckShowsItsMessageAndConfirmCallsTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = false
        val dialog = VirtualErrorDialog(86).apply { setDismissListener { confirmed = true } }
        dialog.show(activity.supportFragmentManager, "VirtualErrorDialog")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val content = dialog.requireView()
        assertEquals(
            activity.getString(R.string.error_device_check),
            content.requireViewById<TextView>(R.id.mMessageTv).text.toString()
        )
        content.requireViewById<TextView>(R.id.mConfirmBtn).performClick()
        assertTrue(confirmed)
    }
}
