/*
 * Repeats a set of listeners on the main looper at fixed times, start + n × period, and stops for
 * good on cancel, on stop or on the owner's ON_DESTROY. The tick reschedules itself from its
 * planned time rather than from when it actually ran, so a late tick does not shift the ones after
 * it. Listeners are copied before each round, so one can add another while it runs.
 */
package com.evrador.digthegemstone.widget.countdowntime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A timer that ticks on the main thread every [period] ms, counted from the moment it is built,
 * calling each time listener, until it is cancelled or its owner is destroyed.
 */
class LifeCountdownTimer(private val owner: LifecycleOwner, private val period: Long) : LifecycleEventObserver {

    constructor(owner: LifecycleOwner, period: Int) : this(owner, period.toLong())

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<() -> Unit>()
    private var running = true
    /**
     * This is the first tick time, and each tick adds period to it. For example, a timer built at
     * uptime 5000 with period 1000 ticks at 6000, 7000 and 8000, even if one tick runs at 7300.
     */
    private var next = SystemClock.uptimeMillis() + period

    private val tick = object : Runnable {
        override fun run() {
            listeners.toList().forEach { if (running) it() }
            next += period
            if (running) handler.postAtTime(this, next)
        }
    }

    init {
        owner.lifecycle.addObserver(this)
        handler.postAtTime(tick, next)
    }

    fun addTimeListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
        owner.lifecycle.removeObserver(this)
    }

    fun stop() = cancel()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) cancel()
    }
}
