package com.evritix.fitnessmachinesdk.domain.workout

import kotlinx.datetime.Instant

/**
 * Time is injected through this interface so callers can supply a controlled clock.
 */
interface TimeSource {
    fun getCurrentTime(): Long
    fun distantFuture(): Instant
    fun distantPast(): Instant
    fun getCurrentTimeMillis(): Long
}
