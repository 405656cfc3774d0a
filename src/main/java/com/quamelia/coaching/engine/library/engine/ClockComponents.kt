/*
 * Converts a colon-separated clock string to total seconds, taking fields from the right so that
 * "5:30" counts as minutes and seconds.
 */
package com.quamelia.coaching.engine.library.engine

import java.util.concurrent.TimeUnit

class ClockComponents(time: String) {

    private var hour: Int
    private var minute: Int
    private var second: Int

    init {
        val components = time.split(":")
        // Fields that fail to parse count as 0, so "1:xx:05" gives 3605.
        val numbers = components.map { try { it.toInt() } catch (e: Exception) { 0 } }
        // With fewer than three fields the index is negative, getOrNull returns null and the hour
        // falls back to 0.
        hour = numbers.getOrNull(numbers.lastIndex - 2) ?: 0
        minute = numbers.getOrNull(numbers.lastIndex - 1) ?: 0
        second = numbers.getOrNull(numbers.lastIndex) ?: 0
    }

    val seconds: Int
        get() = (TimeUnit.HOURS.toSeconds(hour.toLong()) +
                TimeUnit.MINUTES.toSeconds(minute.toLong()) +
                second).toInt()


}
