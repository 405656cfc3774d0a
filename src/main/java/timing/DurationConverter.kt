/*
 * Wall-clock and duration helpers on kotlinx-datetime and kotlin.time.
 */
package timing

import kotlinx.datetime.Clock
import kotlin.time.Duration

/**
 * Timestamps in epoch milliseconds from the system clock, and conversions of durations.
 */
object DurationConverter {
    object clock {
        fun nowMillis(): Long = Clock.System.now().toEpochMilliseconds()
    }

    fun currentTime(): Long = clock.nowMillis()

    fun defaultTime(): Duration = Duration.ZERO

    /**
     * Truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1.
     */
    fun toSeconds(duration: Duration): Long = duration.inWholeSeconds
}
