// Stand-in for Mintegral's ad ids, which the listener reports (see MBBannerView.kt in stubs/).
package com.mbridge.msdk.out

data class MBridgeIds(val placementId: String?, val unitId: String?)
