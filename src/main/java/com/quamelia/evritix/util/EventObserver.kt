package com.quamelia.evritix.util

import androidx.lifecycle.Observer

/*
    Observer for Event that passes on content only if it has not been handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit): Observer<Event<T>?> {

    override fun onChanged(event: Event<T>?) {
        // A null event or already handled content is ignored silently.
        event?.getContentIfNotHandled()?.let { unhandledContent ->
            onEventUnhandledContent(unhandledContent)
        }
    }

}
