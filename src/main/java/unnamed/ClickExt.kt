/*
 * Keeps one last-click time per view and offers several names for reading and writing it;
 * clickWithTrigger is the debounce that uses it.
 */
package unnamed

import android.view.View
import android.widget.Checkable
import java.util.WeakHashMap

/**
 * The time of each view's last accepted click, for the click debounce. Every form below reads and
 * writes this one store.
 */
object ViewClickTimes {
    /**
     * Weak keys let views be garbage-collected without anyone clearing their entries.
     */
    private val times = WeakHashMap<View, Long>()

    /**
     * Returns 0 for a view that was never clicked, so its first click always passes.
     */
    fun getLastClickTime(view: View): Long = times[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        times[view] = time
    }
}

/**
 * The JvmNames stop this property's getter and setter from clashing on the JVM with the same-named
 * top-level and extension functions below.
 */
var View.lastClickTime: Long
    @JvmName("lastClickTimeOf") get() = ViewClickTimes.getLastClickTime(this)
    @JvmName("setLastClickTimeOf") set(value) = ViewClickTimes.setLastClickTime(this, value)

fun View.lastClickTime(): Long = lastClickTime

fun View.updateLastClickTime(time: Long) = ViewClickTimes.setLastClickTime(this, time)

@JvmName("viewLastClickTime")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("setViewLastClickTime")
fun View.setLastClickTime(time: Long) = ViewClickTimes.setLastClickTime(this, time)

fun getLastClickTime(view: View): Long = ViewClickTimes.getLastClickTime(view)

fun setLastClickTime(view: View, time: Long) = ViewClickTimes.setLastClickTime(view, time)

fun View.getClickTime(): Long = lastClickTime

fun View.setClickTime(time: Long) = ViewClickTimes.setLastClickTime(this, time)

/**
 * A click listener that ignores clicks coming within [time] ms of the last accepted one; a
 * Checkable view takes every click.
 */
inline fun <T : View> T.clickWithTrigger(time: Long = 1000L, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Only accepted clicks reset the time. With time 1000 and a click accepted at 10000, a
        // click at 10800 is dropped and one at 11001 runs.
        if (now - lastClickTime > time || this is Checkable) {
            lastClickTime = now
            block(this)
        }
    }
}

inline fun View.noRepeatClick(time: Long = 1000L, crossinline block: () -> Unit) = clickWithTrigger(time) { block() }

inline fun View.onViewClick(time: Long = 1000L, crossinline block: () -> Unit) = clickWithTrigger(time) { block() }
