/*
 * A flow collector that throws its stored, replaceable error on every emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// 收集任何值时都抛出保存的错误
internal class ErrorRethrower(@JvmField var error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
