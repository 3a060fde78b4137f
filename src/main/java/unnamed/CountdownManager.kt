/*
 * Drives one app-wide countdown: a shared ValueAnimator counts whole seconds to zero, saving the
 * time left to AppPreferences.autoSlideProgress on pause and clearing it on end so
 * restoreAnimation or startOrResume can continue it, and starting or stopping CountdownTracker.
 * Each setter keeps one listener, replacing the last. Separate LifeCountdownTimer counters
 * subtract 200 or 100 ms per tick for per-id and lucky countdowns, and a deadline timer updates
 * stored progress.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.core.animation.doOnPause
import androidx.core.animation.doOnResume
import androidx.lifecycle.ProcessLifecycleOwner
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.widget.countdowntime.LifeCountdownTimer
import kotlin.jvm.internal.Ref

class CountdownManager private constructor() {
    /**
     * Built on first use; the 300-to-0 range lasts only until startAnimation resets values and
     * duration.
     */
    private val mCountdown by lazy { ValueAnimator.ofInt(300, 0) }
    /**
     * Latest interpolator fraction, 0 to 1; the pause handler turns it into time left.
     */
    private var currentFraction: Float = 0f
    private var frameListener: ((ValueAnimator) -> Unit)? = null
    private var updateListener: ((ValueAnimator) -> Unit)? = null
    private var animatorEndListener: ((Animator) -> Unit)? = null
    private var resumeListener: (() -> Unit)? = null
    private var pauseListener: ((Int) -> Unit)? = null
    /**
     * startTimer cancels this before replacing it, so one deadline timer runs.
     */
    private var deadlineTimer: LifeCountdownTimer? = null
    private var countdownTickListener: ((Int, Int) -> Unit)? = null
    private var countdownFinishListener: ((Int) -> Unit)? = null
    private var luckyTickListener: ((Int) -> Unit)? = null
    private var luckyFinishListener: ((Unit) -> Unit)? = null
    private var luckyTimer: LifeCountdownTimer? = null

    companion object {
        /**
         * The private constructor makes this lazily built object the only instance.
         */
        val instance: CountdownManager by lazy { CountdownManager() }

        // The getter form that other callers use; it takes another JVM name beside the property's.
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Checks for zero before subtracting. From the default 30100 ms the first tick reports 29; the
     * 151st leaves -100, reported as 0; the next fires finish and cancels, then still subtracts
     * and reports 0.
     */
    private fun onCountdownTick(countTime: Ref.IntRef, id: Int, countdownTimer: LifeCountdownTimer) {
        if (countTime.element <= 0) {
            countdownFinishListener?.invoke(id)
            countdownTimer.cancel()
        }
        countTime.element -= 200
        countdownTickListener?.invoke(countTime.element / 1000, id)
    }

    /**
     * Before the deadline each tick recomputes progressCurrent from current and step; once it is
     * reached the timer is cancelled instead.
     */
    private fun checkDeadline(deadline: Long) {
        if (deadline <= System.currentTimeMillis()) {
            deadlineTimer?.cancel()
            return
        }
        AppPreferences.progressCurrent = ProgressCalculator.calculate(AppPreferences.progressCurrent, AppPreferences.progressStep)
    }

    fun pauseAnimation() {
        if (mCountdown.isRunning) {
            mCountdown.pause()
        }
    }

    fun resumeAnimation() {
        if (mCountdown.isPaused) {
            mCountdown.resume()
        }
    }

    // The names MainActivity pauses and resumes the countdown under, with the app.
    fun pauseCountDown() = pauseAnimation()

    fun resumeCountDown() = resumeAnimation()

    /**
     * Restarts from saved milliseconds only if some are saved and the animator isn't started,
     * running or paused.
     */
    fun restoreAnimation() {
        with(AppPreferences) {
            if (autoSlideProgress != 0L && !isAnimationActive()) {
                startAnimation(autoSlideProgress)
            }
        }
    }

    /**
     * A paused run resumes; otherwise a new one starts from the saved time, or five minutes if
     * none.
     */
    fun startOrResume() {
        if (mCountdown.isPaused) {
            mCountdown.resume()
        } else {
            if (AppPreferences.autoSlideProgress != 0L) {
                startAnimation(AppPreferences.autoSlideProgress)
            } else {
                startAnimation(5 * 60 * 1000L)
            }
        }
    }

    fun isAnimationActive(): Boolean {
        return (mCountdown.isRunning or mCountdown.isPaused) or mCountdown.isStarted
    }

    fun startAnimation(duration: Long) {
        mCountdown.apply {
            // The animator is shared, so the listeners of an earlier start are dropped first and
            // each event is reported once.
            removeAllListeners()
            removeAllUpdateListeners()
            // Values are whole seconds: 90500 ms counts 90 down to 0 over 90500 ms.
            setIntValues((duration / 1000).toInt(), 0)
            setDuration(duration)
            applyAnimatorSettings(this, App.instance.contentResolver)
            // An identity curve that records each fraction for the pause handler.
            setInterpolator {
                currentFraction = it
                it
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    CountdownTracker.start(duration / 1000)
                }
            })
            addUpdateListener {
                updateListener?.invoke(it)
                frameListener?.invoke(it)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    CountdownTracker.stop()
                    // Clearing the saved time stops restoreAnimation and startOrResume restarting
                    // a finished run.
                    AppPreferences.autoSlideProgress = 0L
                    animatorEndListener?.invoke(animator)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            // Saves the time left for a later restoreAnimation or startOrResume: at fraction 0.25
            // of 60000 ms it stores 45000 and reports 45.
            doOnPause {
                // Time still left on the countdown, in milliseconds
                val remaining = (1 - currentFraction) * mCountdown.duration
                CountdownTracker.stop()
                AppPreferences.autoSlideProgress = remaining.toLong()
                pauseListener?.invoke((remaining / 1000).toInt())
            }
            doOnResume {
                CountdownTracker.start(AppPreferences.autoSlideProgress / 1000)
                resumeListener?.invoke()
            }
            // Unless isUserContinue holds and isMaxTreasureLevel does not, the run is started and
            // paused at once, so it counts as active and the pause handler saves its time.
            if (AppPreferences.isUserContinue && !AppPreferences.isMaxTreasureLevel) {
                start()
            } else {
                start()
                pause()
            }
        }
    }

    fun setUpdateListener(listener: (ValueAnimator) -> Unit) {
        this.updateListener = listener
    }

    fun setPauseListener(listener: (Int) -> Unit) {
        // The pause listener receives the remaining whole seconds.
        this.pauseListener = listener
    }

    fun setEndListener(listener: (Animator) -> Unit) {
        this.animatorEndListener = listener
    }

    fun setFrameListener(listener: (ValueAnimator) -> Unit) {
        this.frameListener = listener
    }

    /**
     * Each call adds another listener with its own counter to the given timer; none is removed.
     */
    fun startCountdown(countdownTimer: LifeCountdownTimer, id: Int, countTime: Int = 30 * 1000 + 100) {
        val timeLeft = Ref.IntRef().apply { element = countTime }
        countdownTimer.addTimeListener { onCountdownTick(timeLeft, id, countdownTimer) }
    }

    fun setCountdownTickListener(listener: (Int, Int) -> Unit) {
        this.countdownTickListener = listener
    }

    fun setFinishListener(listener: (Int) -> Unit) {
        this.countdownFinishListener = listener
    }

    /**
     * With isTimeCheck false the fresh timer is cancelled at once, leaving only the earlier
     * timer's cancellation.
     */
    fun startTimer(isTimeCheck: Boolean, deadline: Long) {
        deadlineTimer?.cancel()
        deadlineTimer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 200)
        deadlineTimer?.apply {
            if (isTimeCheck) {
                addTimeListener { checkDeadline(deadline) }
            } else {
                cancel()
            }
        }
    }

    fun setLuckyTickListener(listener: (Int) -> Unit) {
        this.luckyTickListener = listener
    }

    fun setLuckyFinishListener(listener: (Unit) -> Unit) {
        this.luckyFinishListener = listener
    }

    fun startLuckyTimer(luckyTime: Int = 30 * 1000 + 100) {
        val timeLeft = Ref.IntRef().apply { element = luckyTime }
        // A lucky timer still running is cancelled, so only the new count ticks and finishes.
        luckyTimer?.cancel()
        luckyTimer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 100)
        luckyTimer?.addTimeListener { onLuckyTick(timeLeft) }
    }

    /**
     * Subtracts before reporting: from 30100 ms the 301st tick reaches exactly 0, reports 0, fires
     * finish and drops the timer.
     */
    private fun onLuckyTick(luckyTime: Ref.IntRef) {
        luckyTime.element -= 100
        luckyTickListener?.invoke(luckyTime.element / 1000)
        if (luckyTime.element <= 0) {
            luckyFinishListener?.invoke(Unit)
            luckyTimer?.cancel()
            luckyTimer = null
        }
    }

}

typealias CountDownManager = CountdownManager
