package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import androidx.lifecycle.Observer

/**
 * Adapts a function to an [Observer].
 */
class ObserverFunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    /**
     * Passes every emitted value, including null, straight to the function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
