/*
 * Callbacks that WorkoutTracker fires on interval or sub-interval changes and on finishing.
 */
package app.workout.interval

interface IntervalObserver {
    fun onIntervalsFinished()
    fun onIntervalChanged(interval: Interval)
}
