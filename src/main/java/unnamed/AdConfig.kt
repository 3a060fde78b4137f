package unnamed

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App

/** The ad services' keys, kept as string resources. */
class AdConfig private constructor() {
    fun ironSourceAppKey(): String = App.getInstance().getString(R.string.ironsource_app_key)

    companion object {
        val instance by lazy { AdConfig() }
    }
}
