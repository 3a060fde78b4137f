package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource

/**
 * The app's ads. A rewarded video is shown when the ad service has one ready; otherwise
 * [showAd] runs its onAdUnavailable instead.
 */
object AdHelper {
    private var rewardAd: IronSourceRewardAd? = null

    fun showAd(activity: Activity, onAdUnavailable: () -> Unit) {
        val ad = rewardAd ?: IronSourceRewardAd().also {
            it.init(activity)
            rewardAd = it
        }
        if (IronSource.isRewardedVideoAvailable()) ad.show(activity) else onAdUnavailable()
    }
}
