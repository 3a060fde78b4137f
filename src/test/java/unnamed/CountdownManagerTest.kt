/*
 * Drives the shared CountdownManager by advancing the paused main looper past the chest and lucky
 * durations and counting the listener calls.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared countdowns: the dig screen's chest countdown and the lucky wheel's cooldown. */
@RunWith(RobolectricTestRunner::class)
class CountdownManagerTest {
    private val countdowns = CountdownManager.instance

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aRestartedChestCountdownReportsEachEndOnce() {
        var ends = 0
        countdowns.setEndListener { ends++ }
        countdowns.startAnimation(2000)
        idle(3000)
        // The first run ended inside the 3000 ms idle, so the restart must report only its own
        // end.
        countdowns.startAnimation(2000)
        idle(3000)
        assertEquals(2, ends)
    }

    @Test
    fun aNewLuckyCooldownReplacesTheRunningOne() {
        var finished = 0
        countdowns.setLuckyFinishListener { finished++ }
        countdowns.startLuckyTimer()
        idle(10_000)
        // Restarting at 10 s moves the end to about 40.1 s, so none has ended at 31 s and exactly
        // one has by 41 s.
        countdowns.startLuckyTimer()
        // The first cooldown would have ended 30.1 s after its start.
        idle(21_000)
        assertEquals(0, finished)
        idle(10_000)
        assertEquals(1, finished)
    }
}
