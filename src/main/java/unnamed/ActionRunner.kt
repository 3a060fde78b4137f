/*
 * Calls onComplete straight away on the caller's thread; the activity is not used.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Runs an action that a screen of [activity] starts, such as a lucky draw; the action itself goes
 * on in [onComplete].
 */
object ActionRunner {
    fun run(activity: FragmentActivity, onComplete: () -> Unit) {
        onComplete()
    }
}
