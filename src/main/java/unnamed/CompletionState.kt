/*
 * Converts between Kotlin Result values and raw completion states. A CompletedExceptionally state
 * stands for a failure and any other state for a success value.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 将底层状态恢复为结果
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> toResult(
    state: Any?,
    continuation: Continuation<T>,
): Result<T> = if (state is CompletedExceptionally) {
    Result.failure(state.cause)
} else {
    // The cast is unchecked because of erasure, so a state of the wrong type fails only where the
    // value is used.
    Result.success(state as T)
}

/**
 * 将结果转换为底层状态，失败时包装为异常状态
 */
internal fun <T> Result<T>.toStateForCaller(
    caller: CancellableContinuation<*>,
): Any? = fold(
    onSuccess = { completeValue -> completeValue },
    onFailure = { CompletedExceptionally(cause = it) }
)

/**
 * 将结果转换为底层状态
 */
internal fun <T> Result<T>.toState(
    onCancellation: ((cause: Throwable) -> Unit)? = null,
): Any? = fold(
    onSuccess = { completeValue ->
        if (onCancellation == null) {
            completeValue
        } else {
            // When a cancellation handler is given, the success value is stored together with it
            // instead of on its own.
            CompletedWithCancellation(completeValue, onCancellation)
        }
    },
    onFailure = { CompletedExceptionally(cause = it) }
)
