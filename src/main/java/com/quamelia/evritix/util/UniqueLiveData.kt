/*
 * Passes values from a source LiveData on only when isDifferent(previous, new) returns true, and
 * records each value it passes on as previousData.
 */
package com.quamelia.evritix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class UniqueLiveData<T>(data: LiveData<T>, isDifferent: (old: T, new: T) -> Boolean) :
        MediatorLiveData<T>() {
    /** Last value passed on; null until the first one arrives. */
    var previousData: T? = null

    init {
        addSource(data) {
            @Suppress("UNCHECKED_CAST")
            if (isDifferent(previousData as T, it)) {
                previousData = it
                value = it
            }
        }
    }
}
