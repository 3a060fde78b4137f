/*
 * Keeps one rewarded-video helper and one banner controller for the whole process, each built on
 * first use. Every call to showAd or openBottomBannerAd replaces the callbacks, so only the most
 * recent caller hears back.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ironsource.mediationsdk.IronSource

/**
 * The app's ads. A rewarded video is shown when the ad service has one ready, and when it closes
 * with its status (202) [showAd] runs its onAdUnavailable, the caller's reward request; otherwise
 * it runs that at once. The bottom banner (Mintegral, through
 * BannerAdController) loads into the layout's banner view and tells whether it shows; destroy
 * releases it.
 */
object AdHelper {
    val instance: AdHelper get() = this

    private var rewardAd: IronSourceRewardAd? = null
    private var banner: BannerAdController? = null

    fun showAd(activity: Activity, onAdUnavailable: () -> Unit) {
        // Built and initialised with the activity of the first call; later calls reuse it.
        val ad = rewardAd ?: IronSourceRewardAd().also {
            it.init(activity)
            rewardAd = it
        }
        // The status passed to the callback is ignored.
        ad.callback = { onAdUnavailable() }
        if (IronSource.isRewardedVideoAvailable()) ad.show(activity) else onAdUnavailable()
    }

    fun openBottomBannerAd(activity: Activity, container: ViewGroup, slot: Int, onResult: (Boolean) -> Unit) {
        val controller = banner ?: BannerAdController().also { banner = it }
        controller.setActionListener(object : ListenerHost.ActionListener {
            // Any action from the banner reports false, and a ready view reports true.
            override fun onAction() = onResult(false)
        })
        controller.setViewListener(object : ListenerHost.ViewListener {
            override fun onViewReady(viewGroup: ViewGroup) = onResult(true)
        })
        controller.loadSmallAdView(activity)
    }

    /** The ad in use, for callers that release it. */
    fun trueAd(): AdHelper = this

    fun destroy() {
        banner?.run {
            releaseBanner()
            clearListeners()
        }
        // Cleared so the next banner call builds a new controller; the reward ad is kept.
        banner = null
    }
}

typealias AdsKit = AdHelper
