/*
 * Pairs two LiveData sources; either one emitting reruns combine with its new value and the
 * other's current, possibly null, value.
 */
package com.quamelia.evritix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineLiveData<F, S, R>(
    first: LiveData<F>,
    second: LiveData<S>,
    combine: (F?, S?) -> R?
) : MediatorLiveData<R>() {
    init {
        addSource(first) { value = combine.invoke(it, second.value) }
        addSource(second) { value = combine.invoke(first.value, it) }
    }
}
