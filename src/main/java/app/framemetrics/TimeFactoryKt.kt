package app.framemetrics

import java.util.concurrent.TimeUnit

/**
 * Builds a [Time] for this epoch-millisecond value, deriving its monotonic nano time
 * from the offset to the current time.
 */
fun Long.fromMillis() = with(Time()) {
    // Example: a value 2000 ms before now gives a nanoTime 2,000,000,000 ns below the current
    // nanoTime.
    Time(
        timestamp = this@fromMillis,
        nanoTime = nanoTime + TimeUnit.MILLISECONDS.run { toNanos(this@fromMillis - timestamp) },
    )
}
