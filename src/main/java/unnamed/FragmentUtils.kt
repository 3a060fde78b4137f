/*
 * Finds a dialog by its tag, and shows the start-up tip at most once per fragment manager.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.evrador.digthegemstone.ui.dialog.VirtualErrorDialog

object FragmentUtils {
    /** Whether a fragment with [tag] is already added, e.g. a dialog that is showing. */
    fun isShowing(fm: FragmentManager, tag: String): Boolean = fm.findFragmentByTag(tag)?.isAdded == true
}

/**
 * Shows the start-up check's tip (VirtualErrorDialog: 66 virtual space, 86 hooking, else 11 risky
 * device) once. Its OK closes the game, as the tip tells the player.
 */
fun FragmentManager.showTipDialog(code: Int) {
    val shown = FragmentUtils.isShowing(this, "VirtualErrorDialog")
    // A tip that is already added is reused as it is, keeping its own code, so the code passed now
    // is ignored.
    val tip = if (shown) findFragmentByTag("VirtualErrorDialog") as VirtualErrorDialog else VirtualErrorDialog(code)
    // A tip that the fragment manager restored has lost its listener; the check that runs again
    // hands it back.
    tip.setDismissListener { tip.requireActivity().finishAffinity() }
    // Only a new tip is shown; a reused one is already on screen.
    if (!shown) tip.show(this, "VirtualErrorDialog")
}
