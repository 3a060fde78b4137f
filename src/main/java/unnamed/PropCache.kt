/*
 * Three small helpers over the tool counts in AppPreferences: PropCache writes the server's
 * counts, ToolUsage takes one away per use, and PropStatistics only writes a log line.
 */
package unnamed

import com.evrador.digthegemstone.base.bean.prop.PropBean

/** Stores the tool counts from queryUserProp where the prop bar reads them (1 fire, 2 hot water, 3 hammer). */
object PropCache {
    fun save(bean: PropBean) {
        // Ids other than 1 to 3 are skipped, and a null list changes nothing.
        bean.digPropLogs?.forEach {
            when (it.propId) {
                1 -> AppPreferences.setPropFire(it.num)
                2 -> AppPreferences.setPropHotWater(it.num)
                3 -> AppPreferences.setPropHammer(it.num)
            }
        }
    }
}

/** Uses up one of a tool once the server has taken it (useProp), in the stored counts. */
object ToolUsage {
    /**
     * Each count is floored at zero, so using a tool with none left stores 0, not -1.
     */
    fun useFire() = AppPreferences.setPropFire(maxOf(AppPreferences.getPropFire() - 1, 0))

    fun useHotWater() = AppPreferences.setPropHotWater(maxOf(AppPreferences.getPropHotWater() - 1, 0))

    fun useHammer() = AppPreferences.setPropHammer(maxOf(AppPreferences.getPropHammer() - 1, 0))
}

/** Notes in the log which tool was played on the dig area. */
object PropStatistics {
    fun record(tool: Int) = LogUtils.log("prop used: $tool")
}
