/*
 * Returns the first element that is an instance of T, or null if no element is.
 */
package com.quamelia.evritix.extensions

inline fun <reified T : Any> Iterable<Any?>.findInstance(): T? {
    for (element in this) if (element != null && element is T) return element
    return null
}
