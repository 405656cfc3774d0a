package com.evritix.fitnessmachinesdk.domain.workout

import kotlinx.datetime.Instant
import timing.DurationConverter

/**
 * Default [TimeSource] implementation.
 */
val defaultTimeSource: TimeSource = object : TimeSource {
    // Returns the same DurationConverter.currentTime() value as getCurrentTimeMillis, so the two
    // results are interchangeable here.
    override fun getCurrentTime(): Long {
        return DurationConverter.currentTime()
    }

    // Uses the kotlinx.datetime sentinel for "no upper bound".
    override fun distantFuture(): Instant {
        return Instant.DISTANT_FUTURE
    }

    // Uses the kotlinx.datetime sentinel for "no lower bound".
    override fun distantPast(): Instant {
        return Instant.DISTANT_PAST
    }

    override fun getCurrentTimeMillis(): Long {
        return DurationConverter.currentTime()
    }
}
