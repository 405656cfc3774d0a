/*
 * Minimum gaps in milliseconds between actions run by ThrottleFunction.
 */
package com.quamelia.evritix.util

enum class ThrottleDelay(val millis: Long) {
    SHORT(300L),
    MEDIUM(500L),
    LONG(1000L),
    VERY_LONG(3000L)
}
