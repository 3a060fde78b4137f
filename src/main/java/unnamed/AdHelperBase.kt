/*
 * Holds per-source ad state that subclasses update through setAdAvailable, reportStatus and
 * reportError. Each report is also logged with its source name.
 */
package unnamed

/**
 * What every ad source shares: whether its ad is ready, the last status it reported, and the
 * callback that gets that status when the ad closes.
 */
abstract class AdHelperBase {
    var isAdAvailable = false
        private set
    /**
     * The last reported status; an error resets it to null.
     */
    var reward: Int? = null
        private set
    var callback: ((Int) -> Unit)? = null

    fun setAdAvailable(available: Boolean) {
        isAdAvailable = available
    }

    fun reportStatus(status: Int, source: String) {
        reward = status
        LogUtils.log("$source --> status $status")
    }

    fun reportError(message: String?, source: String) {
        reward = null
        LogUtils.log("$source --> error $message")
    }
}
