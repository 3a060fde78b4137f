/*
 * Wraps the IronSource rewarded video SDK behind the reward ad base. init must run before show,
 * because it starts the SDK and registers the listener. show plays an ad only when one is ready
 * and otherwise returns silently. The listener passes availability, status and errors to inherited
 * base methods. When the ad closes, it hands the stored reward to callback.
 */
package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IronSourceRewardAd : RewardAdProvider() {
    override fun show(activity: Activity) {
        if (IronSource.isRewardedVideoAvailable()) {
            Logger.log("IronSource --> IronSource Reward Showing")
            IronSource.showRewardedVideo()
        }
    }

    fun init(activity: Activity) {
        IronSource.init(activity, AdConfig.instance.ironSourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.setRewardedVideoListener(createRewardListener(activity))
        Logger.log("IronSource --> Ironsource RewardAd Init")
    }

    fun createRewardListener(activity: Activity): RewardedVideoListener = object : RewardedVideoListener {
        override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
            Logger.log("IronSource --> Ironsource RewardAd Available : $available")
            // Only a true value is passed on. Availability is cleared separately when an ad opens.
            if (available) {
                setAdAvailable(true)
            }
        }

        override fun onRewardedVideoAdOpened() {
            reportStatus(202, "GLADFromIronSource")
            setAdAvailable(false)
        }

        override fun onRewardedVideoAdRewarded(placement: Placement?) {
            // The rewarded event sends the same 202 status that was sent on open, but here it runs
            // on the main dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                reportStatus(202, "GLADFromIronSource")
            }
        }

        override fun onRewardedVideoAdClosed() {
            GlobalScope.launch(Dispatchers.Main) {
                // The reward is read once, so the callback and the log see the same value. A null
                // reward skips the callback.
                val status = reward
                status?.let { callback?.invoke(it) }
                Logger.log("IronSource --> Ironsource RewardAd Close")
                Logger.log("IronSource --> Ironsource RewardAd Status : $status")
            }
        }

        override fun onRewardedVideoAdStarted() {}
        override fun onRewardedVideoAdClicked(placement: Placement?) {}
        override fun onRewardedVideoAdEnded() {}
        override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
            // A null error is ignored. Otherwise only its message goes to reportError, and the
            // code appears only in the log.
            error?.also {
                reportError(it.errorMessage, "GLADFromIronSource")
                Logger.log("IronSource --> Ironsource Reward Show Fail And ErrorCode is : ${it.errorCode}, ErrorMsg is : ${it.errorMessage}")
            }
        }
    }
}
