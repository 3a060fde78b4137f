/*
 * savePropLevel is the entry point. It first stores the dig-speed level from meltSpeed, then hands
 * each prop row to the setter for its id. Each setter can also be called alone to update one prop.
 */
package unnamed

import com.evrador.digthegemstone.base.bean.prop.PropInfo
import com.evrador.digthegemstone.base.bean.prop.PropLevelBean

/**
 * Stores the tool levels from the upgrades tab where the dig screen reads them: prop 0 is the
 * dig speed, props 1-3 are numbered as the server and the prop bar number them (1 fire, 2 hot
 * water, 3 hammer), each with its level and effect.
 */
object PropLevelStore {
    fun savePropLevel(bean: PropLevelBean) {
        savePropType0(bean.meltSpeed)
        // Rows with ids other than 1 to 3 are ignored, and an id missing from the list leaves its
        // stored level and effect unchanged.
        bean.propLevels.forEach {
            when (it.propId) {
                1 -> savePropType1(it)
                2 -> savePropType2(it)
                3 -> savePropType3(it)
            }
        }
    }

    fun savePropType0(info: PropInfo) = AppPreferences.setSlidesLevel(info.level)

    fun savePropType1(info: PropInfo) {
        AppPreferences.setPropFireLevel(info.level)
        AppPreferences.setPropFireEffect(info.effect)
    }

    fun savePropType2(info: PropInfo) {
        AppPreferences.setPropHotWaterLevel(info.level)
        AppPreferences.setPropHotWaterEffect(info.effect)
    }

    fun savePropType3(info: PropInfo) {
        AppPreferences.setPropHammerLevel(info.level)
        AppPreferences.setPropHammerEffect(info.effect)
    }
}
