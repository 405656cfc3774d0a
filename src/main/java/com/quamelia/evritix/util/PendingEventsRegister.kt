package com.quamelia.evritix.util

import java.util.concurrent.ConcurrentSkipListSet

class PendingEventsRegister<T> {
    /**
     * ConcurrentSkipListSet keeps elements sorted, so T must be Comparable or adding throws
     * ClassCastException.
     */
    private val events: MutableSet<T> = ConcurrentSkipListSet<T>()

    /**
     * Adds an event as pending into the [events] register.
     */
    fun addEvent(event: T) {
        events.add(event)
    }

    /**
     * The [action] will be invoked if [event] argument is registered in [events] register.
     * The [event] is removed from the [events] register if [removeEvent] is true.
     */
    fun invokeIfHasEvent(event: T, removeEvent: Boolean = true, action: () -> Unit) {
        // The action runs on the caller's thread, and does not run when the event is absent.
        if (events.contains(event)) {
            action.invoke()
        }
        // By default the event is removed even when it was absent and the action did not run.
        if (removeEvent) {
            removeEvent(event)
        }
    }

    fun removeEvent(event: T) {
        events.remove(event)
    }
}
