/*
 * Queues time intervals and reports their durations in milliseconds, counting only intervals that
 * end at or before a given nanosecond timestamp.
 */
package app.metrics

import java.util.ArrayDeque
import java.util.Queue

class ViewEvent {

  val intervals: Queue<TimeInterval> = ArrayDeque()

  fun averageDuration(viewEndedTimeStamp: Long): Double {
    val ended = intervals.filter { it.endNanos <= viewEndedTimeStamp }
    if (ended.isEmpty()) return 0.0
    // Intervals 0–2_000_000 and 0–4_000_000 give 6_000_000 / 2 / 1_000_000 = 3.0.
    return ended.sumOf { it.endNanos - it.startNanos } / ended.size.toDouble() / 1_000_000
  }

  fun latestDuration(viewEndedTimeStamp: Long): Double {
    // The queue is scanned in insertion order, so the most recently added qualifying interval
    // wins.
    val latest = intervals.lastOrNull { it.endNanos <= viewEndedTimeStamp } ?: return 0.0
    return (latest.endNanos - latest.startNanos) / 1_000_000.0
  }
}
