/*
 * Combines three LiveData sources; when the mediator becomes active, combine may run up to three
 * times, once for each source that already holds a value.
 */
package com.quamelia.evritix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineThreeLiveData<F, S, T, R>(
    first: LiveData<F>,
    second: LiveData<S>,
    third: LiveData<T>,
    combine: (F?, S?, T?) -> R?
) : MediatorLiveData<R>() {
    init {
        addSource(first) { value = combine.invoke(it, second.value, third.value) }
        addSource(second) { value = combine.invoke(first.value, it, third.value) }
        addSource(third) { value = combine.invoke(first.value, second.value, it) }
    }
}
