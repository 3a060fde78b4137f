/*
 * Builds a new PropNum from the stored fire, hot-water and hammer counts on every call.
 */
package unnamed

import com.evrador.digthegemstone.base.bean.prop.PropNum

/**
 * The player's tool counts, as stored from the server's prop list.
 */
object PropManager {
    fun getPropNum() = PropNum(
        fireNum = AppPreferences.propFire,
        hotWaterNum = AppPreferences.propHotWater,
        hammerNum = AppPreferences.propHammer,
    )
}
