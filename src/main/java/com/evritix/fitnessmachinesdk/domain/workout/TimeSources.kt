/*
 * Supplies the default TimeSource, reading DurationConverter.currentTime as milliseconds and using
 * kotlinx-datetime's distant Instant bounds.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import kotlinx.datetime.Instant
import timing.DurationConverter
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Default [TimeSource] implementation.
 */
val defaultTimeSource: TimeSource = object : TimeSource {
    override fun getCurrentTime(): Duration {
        // The raw number is read as milliseconds, so 1500 becomes a Duration of 1.5 seconds.
        return DurationConverter.currentTime().toDuration(DurationUnit.MILLISECONDS)
    }

    override fun distantFuture(): Instant {
        return Instant.DISTANT_FUTURE
    }

    override fun distantPast(): Instant {
        return Instant.DISTANT_PAST
    }

    override fun getCurrentTimeMillis(): Duration {
        // Uses the same conversion as getCurrentTime.
        return DurationConverter.currentTime().toDuration(DurationUnit.MILLISECONDS)
    }
}
