// Stand-in for Mintegral's banner size (see MBBannerView.kt in stubs/).
package com.mbridge.msdk.out

class BannerSize(val type: Int, val width: Int, val height: Int)
