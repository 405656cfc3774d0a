/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value straight to that
 * function.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SbcTreadmillWorkoutFragmentObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Equal to any function-adapting Observer wrapping an equal function, and hashCode uses that
     * same function, so both stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
