/*
 * LiveData observation helpers. One skips the value already held when observing starts, one
 * removes itself after its first delivery, and the rest forward to LiveData observe and
 * removeObserver with the LifecycleOwner as receiver, wrapping Event values in EventObserver.
 */
package com.quamelia.evritix.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.EventObserver

/**
 * Captures the value held at build time and skips the first callback only if it equals that value,
 * as when LiveData replays its current value to a new observer. With 5 held, the first delivery of
 * 5 is skipped, but a later 5 is delivered.
 */
private fun <E> LiveData<E>.buildObserver(
    onChange: (E) -> Unit
): Observer<E> {
    val defaultValue = this.value
    var canSkip = true
    return Observer { newValue ->
        if (!canSkip || defaultValue != newValue) {
            onChange(newValue)
        }
        // Cleared after the first callback, whether or not that callback was skipped.
        canSkip = false
    }
}
fun <E> LiveData<E>.observeNewEvents(lifecycleOwner: LifecycleOwner, onChange: (E) -> Unit): Observer<E> {
    val observer = buildObserver(onChange)
    this.observe(lifecycleOwner, observer)
    return observer
}

/**
 * The observer removes itself after its first call, so if a value is already set, body runs once
 * with that current value.
 */
inline fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, crossinline body: (T) -> Unit) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            body.invoke(value)
            this@observeOnce.removeObserver(this)
        }
    })
}


inline fun <T, E : Event<T>, reified L : LiveData<E>> LifecycleOwner.eventObserve(liveData: L, noinline body: (T) -> Unit) {
    // Each value reaches body through EventObserver, which receives the Event instead of its
    // content.
    liveData.observe(this, EventObserver(body))
}

inline fun <T, reified L : LiveData<T>> LifecycleOwner.observe(liveData: L, noinline body: (T) -> Unit) {
    liveData.observe(this, body)
}

inline fun <T, reified L : LiveData<T>> LifecycleOwner.removeObserver(liveData: L, noinline body: (T) -> Unit) {
    liveData.removeObserver(body)
}
