package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.CountdownManager

/**
 * 倒计时回调
 */
class CountdownStartedHandler(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<Long, Unit> {
    /**
     * 倒计时回调
     */
    override fun invoke(seconds: Long) {
        // seconds is the time left, turned into an absolute end in millis: 30 gives now + 30000.
        CountdownManager.instance.startTimer(true, System.currentTimeMillis() + seconds * 1000L)
        binding.countClickView.startCountdown(fragment, true, System.currentTimeMillis() + seconds * 1000L)
    }
}
