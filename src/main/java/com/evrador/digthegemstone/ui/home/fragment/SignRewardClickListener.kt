/*
 * Throttles taps on clickView, then disables the sign chest and asks the view model for the sign
 * reward.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.view.View
import android.widget.Checkable
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class SignRewardClickListener(
    private val clickView: View,
    private val throttleMillis: Long,
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Read from clickView, which need not be the view passed to onClick.
        val last = clickView.getLastClickTime()
        // For example, with throttle 1000 and last 5000, a tap at 5800 is dropped and one at 6001
        // goes through.
        if (now - last > throttleMillis || clickView is Checkable) {
            clickView.setLastClickTime(now)
            // Stays disabled until LoadingFinishedHandler sets it back, which blocks repeat
            // refreshes while the request runs.
            binding.homeSignChest.isEnabled = false
            fragment.mViewModel.loadIndexSignReward()
        }
    }
}
