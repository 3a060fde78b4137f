// Stand-in for the ironSource SDK's ad placement (see IronSource.kt in stubs/); no caller reads it.
package com.ironsource.mediationsdk.model

/**
 * It is empty, while the SDK's placement names its reward and amount.
 */
class Placement
