/*
 * Wraps a function as a LiveData observer of BaseActivity and hands each value to it. Equality and
 * hashing use the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class BaseActivityObserverAdapter internal constructor(private val function: Function1<BaseActivity?, Unit>) : Observer<BaseActivity?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        return other is Observer<*> && other is FunctionAdapter &&
            thisFunction == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: BaseActivity?) {
        function(value)
    }
}
