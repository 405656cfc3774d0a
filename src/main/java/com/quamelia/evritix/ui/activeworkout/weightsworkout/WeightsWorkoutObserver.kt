/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each value to it and basing equality and
 * hashing on the wrapped function.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class WeightsWorkoutObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two observers are equal when both wrap an equal function, so wrappers around the same
        // lambda count as one observer.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
