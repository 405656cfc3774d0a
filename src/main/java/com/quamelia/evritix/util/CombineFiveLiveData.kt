/*
 * Merges five LiveData sources into one value: whenever any source emits, combine runs on that new
 * value plus the current values of the other four, and the result becomes this mediator's value.
 * Sources are observed only while the mediator has active observers.
 */
package com.quamelia.evritix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineFiveLiveData<F, S, T, FO, FI, R>(
    first: LiveData<F>,
    second: LiveData<S>,
    third: LiveData<T>,
    forth: LiveData<FO>,
    fifth: LiveData<FI>,
    combine: (F?, S?, T?, FO?, FI?) -> R?
) : MediatorLiveData<R>() {
    init {
        // Each source gets its own observer lambda, so passing the same LiveData object in two
        // slots makes addSource throw IllegalArgumentException.
        addSource(first) {
            value = combine.invoke(
                it,
                second.value,
                third.value,
                forth.value,
                fifth.value
            )
        }

        addSource(second) {
            value = combine.invoke(
                first.value,
                it,
                third.value,
                forth.value,
                fifth.value
            )
        }

        addSource(third) {
            value = combine.invoke(
                first.value,
                second.value,
                it,
                forth.value,
                fifth.value
            )
        }

        addSource(forth) {
            value = combine.invoke(
                first.value,
                second.value,
                third.value,
                it,
                fifth.value
            )
        }

        addSource(fifth) {
            value = combine.invoke(
                first.value,
                second.value,
                third.value,
                forth.value,
                it
            )
        }
    }
}
