package timing

import kotlinx.datetime.Clock
import kotlin.time.Duration

/**
 * Timestamps in epoch milliseconds from the system clock, and the arithmetic on them.
 */
object DurationConverter {
    object clock {
        fun nowMillis(): Long = Clock.System.now().toEpochMilliseconds()
    }

    fun now(): Long = clock.nowMillis()

    fun currentTime(): Long = clock.nowMillis()

    fun defaultTime(): Duration = Duration.ZERO

    fun toSeconds(duration: Duration): Long = duration.inWholeSeconds

    /** Milliseconds from `from` to `to`. */
    fun difference(to: Long, from: Long): Long = to - from

    fun compare(a: Long, b: Long): Int = a.compareTo(b)

    fun add(timestamp: Long, millis: Long): Long = timestamp + millis
}
