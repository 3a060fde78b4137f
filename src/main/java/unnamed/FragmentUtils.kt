package unnamed

import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /** Whether a fragment with [tag] is already added, e.g. a dialog that is showing. */
    fun isShowing(fm: FragmentManager, tag: String): Boolean = fm.findFragmentByTag(tag)?.isAdded == true
}
