/*
 * Pairs wall-clock epoch milliseconds with a monotonic nanosecond reading.
 */
package app.framemetrics

data class Time(
    val timestamp: Long = System.currentTimeMillis(),
    val nanoTime: Long = System.nanoTime(),
)
