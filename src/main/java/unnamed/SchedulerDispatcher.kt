/*
 * Builds one zl scheduler from its four constructor values and forwards every dispatch to
 * scheduler.j. Only yields pass fair = true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : wu() {
    /**
     * Created during construction. It is a var, so it can be reassigned later.
     */
    var scheduler: zl = createScheduler()

    override fun dispatch(context: CoroutineContext, block: Runnable) = scheduler.j(block)
    override fun dispatchYield(context: CoroutineContext, block: Runnable) = scheduler.j(block, fair = true)

    fun createScheduler(): zl =
        zl(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    fun dispatchTask(block: Runnable, taskContext: gh1, fair: Boolean) =
        scheduler.j(block, taskContext, fair)
}
