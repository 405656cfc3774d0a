/*
 * Shared fallback interval, number 0, whose control commands do nothing.
 */
package app.workout.interval

object DefaultIntervalHolder {
    val defaultInterval = Interval(0, NoOpControlProvider)
}
