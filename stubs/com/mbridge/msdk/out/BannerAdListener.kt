// Stand-in for Mintegral's banner listener (see MBBannerView.kt in stubs/).
package com.mbridge.msdk.out

interface BannerAdListener {
    fun onLoadFailed(ids: MBridgeIds?, info: String?)
    fun onLoadSuccessed(ids: MBridgeIds?)
    fun onLogImpression(ids: MBridgeIds?)
    fun onClick(ids: MBridgeIds?)
    fun onLeaveApp(ids: MBridgeIds?)
    fun showFullScreen(ids: MBridgeIds?)
    fun closeFullScreen(ids: MBridgeIds?)
    fun onCloseBanner(ids: MBridgeIds?)
}
