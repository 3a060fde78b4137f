/*
 * Provides log(message) as a top-level call that forwards to LogUtils.log.
 */
package unnamed

/** The other names the code logs under; all write through LogUtils. */
typealias LogUtil = LogUtils
typealias Logger = LogUtils

fun log(message: String) = LogUtils.log(message)
