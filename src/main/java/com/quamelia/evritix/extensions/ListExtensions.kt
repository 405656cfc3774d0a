/*
 * Collection helpers for picking a random element and for copying maps without their null or empty
 * values.
 */
package com.quamelia.evritix.extensions

import java.util.Random

/**
 * An empty list returns null instead of throwing.
 */
fun <E> List<E>.random() = if (this.isNotEmpty()) {
    this[Random().nextInt(this.size)]
} else null

/**
 * Builds a new map and leaves the source unchanged, leaving out keys whose value is null.
 */
fun <K, V> Map<K, V?>.filterNotNull(): Map<K, V> {
    val result = mutableMapOf<K, V>()
    for (entry in entries) {
        val value = entry.value
        if (value != null) {
            result[entry.key] = value
        }
    }
    return result
}

/**
 * Drops both null and "" values, e.g. {a="x", b="", c=null} becomes {a="x"}.
 */
fun Map<String, String?>.filterNotNullOrEmpty(): Map<String, String> {
    val result = mutableMapOf<String, String>()
    for (entry in entries) {
        val entryValue = entry.value
        if (!entryValue.isNullOrEmpty()) {
            result[entry.key] = entryValue
        }
    }
    return result
}

fun <E> List<E>.indexOfOrDefault(
    value: E,
    default: Int
): Int {
    // indexOf finds the first element equal to value, or returns -1, which is replaced by default.
    val index = indexOf(value)
    return if (index != -1) index else default
}
