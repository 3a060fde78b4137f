// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what
// unnamed/IronSourceRewardAd.kt calls. No rewarded video is available unless a test makes one
// available with setRewardedVideoAvailable(true); showing it then plays it through the listener.
package com.ironsource.mediationsdk

import android.app.Activity
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

object IronSource {
    enum class AD_UNIT { REWARDED_VIDEO }

    private var listener: RewardedVideoListener? = null
    private var available = false

    /**
     * This does nothing, while the SDK starts up for the app key here.
     */
    fun init(activity: Activity, appKey: String?, vararg adUnits: AD_UNIT) {}

    fun setRewardedVideoListener(listener: RewardedVideoListener?) {
        this.listener = listener
    }

    fun isRewardedVideoAvailable(): Boolean = available

    /** A test's own call: a rewarded video is ready (true) or not (false). */
    fun setRewardedVideoAvailable(available: Boolean) {
        this.available = available
        listener?.onRewardedVideoAvailabilityChanged(available)
    }

    /** Plays the ready video to its end and rewards it; the video is used up. */
    fun showRewardedVideo() {
        val videoListener = listener ?: return
        if (!available) return videoListener.onRewardedVideoAdShowFailed(IronSourceError(509, "No rewarded video available"))
        available = false
        // The callbacks all run at once inside this call, not as a real video plays.
        videoListener.onRewardedVideoAdOpened()
        videoListener.onRewardedVideoAdStarted()
        videoListener.onRewardedVideoAdEnded()
        videoListener.onRewardedVideoAdRewarded(Placement())
        videoListener.onRewardedVideoAdClosed()
        videoListener.onRewardedVideoAvailabilityChanged(false)
    }
}
