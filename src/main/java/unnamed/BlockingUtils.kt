/*
 * Runs a blocking block under a coroutine context inside an InterruptionBridge built from that
 * context's job, set up before the block and cleared after it whether it returns or throws.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal object BlockingUtils {

    fun <T> runInterruptibleNow(
        context: CoroutineContext,
        block: () -> T
    ): T = runBlockingInterruptible(context, block)

    /**
     * Switches to the context, DefaultContext by default, and passes the resulting
     * coroutineContext on.
     */
    suspend fun <T> runInterruptibleSuspend(
        context: CoroutineContext = DefaultContext,
        block: () -> T
    ): T = withContext(context) {
        runInterruptibleNow(coroutineContext, block)
    }

    private fun <T> runBlockingInterruptible(context: CoroutineContext, block: () -> T): T {
        try {
            val interruptionBridge = InterruptionBridge(ContextUtils.jobOf(context))
            interruptionBridge.setup()
            try {
                return block()
            } finally {
                interruptionBridge.clear()
            }
        } catch (e: InterruptedException) {
            // An interrupt surfaces as a CancellationException caused by it.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
    }
}
