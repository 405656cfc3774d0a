package com.quamelia.evritix.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Extension for live data wrapped in [Event] (consumable data)
 * Marks the data as consumed after invoking the [observer]
 */
fun <T> LiveData<Event<T>>.observeEvents(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    observe(lifecycleOwner, Observer {
        // Each event reaches at most one observer, because getContentIfNotHandled returns content
        // only once.
        it?.run { getContentIfNotHandled()?.run { observer.onChanged(this) } }
    })
}

/**
 * Compares against the current value before posting, so an equal value triggers no observers; a
 * post still pending is not seen by this check.
 */
fun <T> MutableLiveData<T>.postValueIfChanged(value: T) {
    if (this.value != value) postValue(value)
}

fun <T> MutableLiveData<Event<T>>.sendEvent(data: T) = postValue(Event(data))
