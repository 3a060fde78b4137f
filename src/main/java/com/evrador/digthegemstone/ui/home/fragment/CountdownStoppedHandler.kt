/*
 * Stops the countdown in both CountdownManager and the click view when a stop event arrives.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.CountdownManager

class CountdownStoppedHandler(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The stop uses the same calls as the start, with false and an end time of 0L.
        CountdownManager.instance.startTimer(false, 0L)
        binding.countClickView.startCountdown(fragment, false, 0L)
    }
}
