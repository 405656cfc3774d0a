package com.quamelia.evritix.util

/*
    Wraps content that should be handled only once; used together with EventObserver.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set //Allows external read but not write

    /**
     * Returns the content and marks it as handled.
     */
    fun forceGetContent(): T {
        // Marks handled even if already handled, so any later getContentIfNotHandled returns null.
        hasBeenHandled = true
        return content
    }

    /**
     * Returns the content, unless it has already been accessed.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else {
        hasBeenHandled = true
        content
    }

    /**
     * Returns the content, even if it has already been handled.
     */
    fun peekContent(): T = content
}
