package com.quamelia.evritix.ui.entertainmentselection

import androidx.lifecycle.Observer

// adapts a function to a LiveData observer
private class SamObserverAdapter(private val function: Function1<Any?,Unit>) : Observer<Any?> {
    /**
     * Every emitted value, including null, goes straight to the function.
     */
    override fun onChanged(value: Any?) = function(value)
}
