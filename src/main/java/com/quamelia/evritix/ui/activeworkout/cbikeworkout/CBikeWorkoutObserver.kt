/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value straight to
 * that function.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash code follow the wrapped function, so two wrappers of one function compare
 * equal.
 */
class CBikeWorkoutObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
