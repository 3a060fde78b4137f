/*
 * Reads each key from the string resources through App on every call, so App must already exist.
 * The instance is a single object built lazily.
 */
package unnamed

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App

/** The ad services' keys, kept as string resources. */
class AdConfig private constructor() {
    fun ironSourceAppKey(): String = App.getInstance().getString(R.string.ironsource_app_key)

    /** The Mintegral bottom banner. */
    object Banner {
        fun placementId(): String = App.getInstance().getString(R.string.mtg_banner_placement_id)
        fun unitId(): String = App.getInstance().getString(R.string.mtg_banner_unit_id)
    }

    companion object {
        val instance by lazy { AdConfig() }
    }
}
