/*
 * Returns the Optional's value, or null when it is empty.
 */
package util.optional

import java.util.Optional

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> Optional<T>.orNull(): T? = orElse(null)
