// Stand-in for Mintegral's banner view (an ad service, not served here): only what
// unnamed/BannerAdController.kt and ActivityMainBinding use. It is a real, empty View for layouts;
// having no ad to show, each load reports a failure to the listener, and the app hides the banner.
package com.mbridge.msdk.out

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class MBBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var ids: MBridgeIds? = null
    private var listener: BannerAdListener? = null

    fun init(size: BannerSize, placementId: String?, unitId: String?) {
        ids = MBridgeIds(placementId, unitId)
    }

    /**
     * This is ignored, as setRefreshTime is, while Mintegral shows a close button and reloads the
     * banner on that timer.
     */
    fun setAllowShowCloseBtn(allow: Boolean) {}

    fun setRefreshTime(seconds: Int) {}

    fun setBannerAdListener(listener: BannerAdListener?) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post { listener?.onLoadFailed(ids, "no ad to show") }
    }

    fun release() {
        listener = null
    }
}
