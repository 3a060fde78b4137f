/*
 * Abstract per-item contract made of a match test and an array of continuations built for that
 * item.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ItemMatcher<F> {
    abstract fun matches(item: F): Boolean

    abstract fun createContinuations(item: F): Array<Continuation<Unit>>
}
