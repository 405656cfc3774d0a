/*
 * Recomputes one value from four LiveData sources, calling combine with the emitting source's new
 * value and the others' current values each time any of them emits.
 */
package com.quamelia.evritix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineFourLiveData<F, S, T, FF, R>(
    first: LiveData<F>,
    second: LiveData<S>,
    third: LiveData<T>,
    fourth: LiveData<FF>,
    combine: (F?, S?, T?, FF?) -> R?
) : MediatorLiveData<R?>() {
    init {
        // A source that has not emitted yet reads as null, so if only first has emitted 5, combine
        // gets (5, null, null, null) and must cope with it.
        addSource(first) {
            value = combine.invoke(
                it,
                second.value,
                third.value,
                fourth.value
            )
        }

        addSource(second) {
            value = combine.invoke(
                first.value,
                it,
                third.value,
                fourth.value
            )
        }

        addSource(third) {
            value = combine.invoke(
                first.value,
                second.value,
                it,
                fourth.value
            )
        }

        addSource(fourth) {
            value = combine.invoke(
                first.value,
                second.value,
                third.value,
                it
            )
        }
    }
}
