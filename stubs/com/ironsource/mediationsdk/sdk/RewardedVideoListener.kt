// Stand-in for the ironSource SDK's rewarded-video listener (see IronSource.kt in stubs/).
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

interface RewardedVideoListener {
    fun onRewardedVideoAvailabilityChanged(available: Boolean)
    fun onRewardedVideoAdOpened()
    fun onRewardedVideoAdStarted()
    fun onRewardedVideoAdEnded()
    fun onRewardedVideoAdRewarded(placement: Placement?)
    fun onRewardedVideoAdClosed()
    fun onRewardedVideoAdClicked(placement: Placement?)
    fun onRewardedVideoAdShowFailed(error: IronSourceError?)
}
