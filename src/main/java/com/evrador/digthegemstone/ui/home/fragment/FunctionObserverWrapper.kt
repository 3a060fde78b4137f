/*
 * Wraps a Kotlin function as a LiveData Observer whose identity is the wrapped function, so two
 * wrappers around one function compare equal.
 */
package com.evrador.digthegemstone.ui.home.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 Observer，按所包装的函数比较是否相等
 */
class FunctionObserverWrapper<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal. hashCode
     * uses the same delegate, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
