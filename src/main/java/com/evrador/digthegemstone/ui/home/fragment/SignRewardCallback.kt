/*
 * Handles a sign-in reward on the home screen. It re-enables the sign chest, marks the user as not
 * signed and stores the gold and the sign time. It then posts an asset change, restarts the home
 * countdown from the reward's time and shows a RewardDialog. That dialog carries a LuckyDrawInfo
 * built from the reward amount with itemId 7, and a ShowDialogAction for the home fragment.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawInfo
import com.evrador.digthegemstone.base.bean.user.IndexSignReward
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.AppEvents
import unnamed.AppPreferences
import unnamed.RewardDialog
import unnamed.UserSessionManager

class SignRewardCallback(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : (IndexSignReward) -> Unit {
    override fun invoke(reward: IndexSignReward) {
        binding.homeSignChest.isEnabled = true
        AppPreferences.setUserSignStatus(false)
        UserSessionManager.setGoldNum(reward.gold)
        AppPreferences.setUserSignStatusTime(reward.time)
        val luckyDrawInfo = LuckyDrawInfo(num = reward.rewardNum, itemId = 7)
        AppEvents.getInstance().userAssetsChanged().postValue(Unit)
        // The countdown is restarted before the reward dialog appears, using the same time that
        // was just saved to preferences.
        fragment.startCountdown(false, reward.time)
        RewardDialog(
            fragment.requireContext(),
            luckyDrawInfo,
            fragment.getString(R.string.tip_get_reward),
            ShowDialogAction(fragment)
        ).show()
    }
}
