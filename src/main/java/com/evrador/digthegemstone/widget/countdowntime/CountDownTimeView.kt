/*
 * Keeps one LifeCountdownTimer for the current countdown and redraws three fields from the time
 * left on each tick. It works from the wall clock rather than counting ticks, so a late tick adds
 * no error.
 */
package com.evrador.digthegemstone.widget.countdowntime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.evrador.digthegemstone.databinding.LayoutCountDownTimeBinding
import unnamed.InflateBindingDelegate

/** Shows the hours, minutes and seconds left until an end time, ticking each second while its owner lives. */
class CountDownTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding by InflateBindingDelegate(LayoutCountDownTimeBinding::class.java, LayoutInflater.from(context))
    private var timer: LifeCountdownTimer? = null

    init {
        // Starts at 00:00:00 before any start call.
        show(0L)
    }

    /** Counts down to [endMillis] (ms since the epoch), replacing any countdown running; [onFinish] runs once it is reached. */
    fun start(owner: LifecycleOwner, endMillis: Long, onFinish: () -> Unit) {
        timer?.cancel()
        // Drawn at once, so the first second does not show the previous value.
        show(endMillis - System.currentTimeMillis())
        timer = LifeCountdownTimer(owner, 1000).apply {
            addTimeListener {
                val left = endMillis - System.currentTimeMillis()
                show(left)
                if (left <= 0) {
                    cancel()
                    onFinish()
                }
            }
        }
    }

    private fun show(leftMillis: Long) {
        // Rounds up to whole seconds: 1500 ms left shows 2, 1 ms shows 1, and 0 or less shows 0.
        val seconds = (leftMillis.coerceAtLeast(0L) + 999) / 1000
        binding.hourText.text = "%02d".format(seconds / 3600)
        // For example, 3725 s shows 01:02:05; hours are not capped, so 90000 s shows 25.
        binding.minuteText.text = "%02d".format(seconds / 60 % 60)
        binding.secondText.text = "%02d".format(seconds % 60)
    }
}
