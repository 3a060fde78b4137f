/*
 * Shows an MBridge banner that must already sit in the activity layout under R.id.bannerAd. The
 * view is set up once and kept for reuse until release clears it. On a successful load, the
 * inherited view listener receives the layout holding the banner. On a failed load, the inherited
 * primary listener is notified and the banner is released. Pressing the close button passes two
 * key strings and the banner view to the action callback.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evrador.digthegemstone.R
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

/**
 * banner 广告
 * */
internal class BannerAdController : ListenerHost() {
    /**
     * Holds the banner between loads. Null means the next load must find and set up the view
     * again.
     */
    private var bannerView: MBBannerView? = null
    /**
     * Receives two fixed key strings and the banner view when the user closes the banner. It may
     * stay unset, in which case closing reports nothing.
     */
    private var actionCallback: ((String, String, View) -> Unit)? = null

    fun setActionCallback(callback: (String, String, View) -> Unit) {
        this.actionCallback = callback
    }

    fun loadSmallAdView(ctx: Activity) {
        log(" buildSmallAdView")
        // The view is set up only when none is held, so repeated calls just reload the same
        // banner.
        bannerView = bannerView ?: let {
            val view = ctx.findViewById<MBBannerView>(R.id.bannerAd)
            view?.let {
                val bannerSize = BannerSize(4, 0, 0)
                it.init(bannerSize, AdConfig.Banner.placementId(), AdConfig.Banner.unitId())
                it.setAllowShowCloseBtn(true)
                it.setRefreshTime(15)
                // The close handler reads bannerView when the close happens, not when the listener
                // is built. If the banner was released before then, the callback is skipped.
                it.setBannerAdListener(createBannerListener(ctx) {
                    bannerView?.let { v ->
                        actionCallback?.invoke(
                            "MTG_BANNER_CLICK_COUNT",
                            "MTG_BANNER_BEGIN_BLOCK_TIME",
                            v
                        )
                    }
                })
            }
            // A layout without R.id.bannerAd yields null here. The load below is then skipped and
            // the next call looks the view up again.
            view
        }
        bannerView?.load()
    }

    fun releaseBanner() {
        // After the release the reference is cleared, so a later load sets the view up again.
        // Calling this while nothing is held does nothing.
        bannerView?.run {
            release()
            bannerView = null
        }
    }

    /**
     * ctx is needed only to build a wrapper layout when the banner has no parent.
     */
    private fun createBannerListener(ctx: Activity, onClose: () -> Unit): BannerAdListener {
        return object : BannerAdListener {
            override fun closeFullScreen(ids: MBridgeIds?) {
                log(" closeFullScreen:$ids")
            }

            override fun onClick(ids: MBridgeIds?) {
                log(" onClick:$ids")
            }

            override fun onLeaveApp(ids: MBridgeIds?) {
                log(" onLeaveApp:$ids")
            }

            override fun onLoadFailed(ids: MBridgeIds?, info: String?) {
                log(" onLoadFailed " + "  code:" + ids.toString() + "   message:" + info)
                // A failed load notifies the primary listener before the view is released. The
                // reference is cleared too, so the next load initialises the view again.
                primaryListener?.onAction()
                releaseBanner()
            }

            override fun onLoadSuccessed(ids: MBridgeIds?) {
                log(" onRenderSuccess")
                // If the banner was released before this callback arrives, no layout is handed
                // out.
                bannerView?.let {
                    // Each success hands out the layout that holds the banner view: its parent
                    // when the view came from the activity's layout, else a fresh FrameLayout.
                    val realLayout = it.parent as? ViewGroup ?: FrameLayout(ctx).apply { addView(it) }
                    primaryViewListener?.onViewReady(realLayout)
                }
            }

            override fun onCloseBanner(ids: MBridgeIds?) {
                log(" onCloseBanner:$ids")
                // This is the only callback that reaches onClose. Clicks and impressions are just
                // logged.
                onClose()
            }

            override fun onLogImpression(ids: MBridgeIds?) {
                log(" onLogImpression:$ids")
            }

            override fun showFullScreen(ids: MBridgeIds?) {
                log(" showFullScreen:$ids")
            }
        }
    }

    private fun log(msg: String) {
        LogUtils.log("BannerAds MTG ----> $msg")
    }
}
