/*
 * Drives a list of intervals from cumulative readings. load installs the list and resets the
 * counters, and startFirstInterval makes the first interval current. Each update then turns total
 * elapsed time, total distance and frame time into deltas for the current interval. When that
 * interval completes, the tracker moves to the next one, restarts from the first in continuous
 * mode, or tells observers the workout is finished. Observers also hear of every interval or
 * sub-interval change, and getStatus reads the current sub-interval into a new IntervalStatus.
 */
package app.workout.interval

import kotlin.time.Duration

class WorkoutTracker {
    private val intervals:MutableList<Interval> = mutableListOf()
    private val observers:MutableList<IntervalObserver> = mutableListOf()

    /**
     * Until startFirstInterval finds a non-empty list, the shared default interval stays current
     * and update skips all transition checks.
     */
    private var currentInterval = DefaultIntervalHolder.defaultInterval
    private var lastElapsedDuration = Duration.ZERO
    private var lastTotalDistance = 0.0f
    private var intervalsCompleted = 0
    private var continuousWorkout:Boolean = false

    fun addObserver(observer: IntervalObserver):Boolean = observers.add(observer)

    /**
     * Calories remaining and pace are always reported as 0.
     */
    fun getStatus():IntervalStatus {
        val intervalStatus = IntervalStatus(
            intervalNumber = currentInterval.number,
            subIntervalNumber = currentInterval.currentSubInterval.subIntervalNumber,
            subIntervalState = currentInterval.currentSubInterval.state,
            intervalsCompletedCount = intervalsCompleted,
            subIntervalTimeRemaining = currentInterval.currentSubInterval.timeRemaining,
            subIntervalDistanceRemaining = currentInterval.currentSubInterval.distanceRemaining,
            subIntervalCaloriesRemaining = 0f,
            subIntervalAverageSpeed = currentInterval.currentSubInterval.averageSpeed,
            subIntervalAveragePace = 0f
        )
        return intervalStatus
    }

    fun getIntervalsCompletedCount():Int = intervalsCompleted

    fun load(intervalList: List<Interval>, continuous: Boolean) {
        intervals.clear()
        intervals.addAll(intervalList)
        intervalsCompleted = 0
        currentInterval = DefaultIntervalHolder.defaultInterval
        continuousWorkout = continuous
        lastElapsedDuration = Duration.ZERO
        lastTotalDistance = 0.0f

        // Frame-time tracking is cleared too, so the first frame delta after a load starts from
        // zero.
        previousFrameTime = Duration.ZERO
        frameTime = Duration.ZERO
    }

    private var previousFrameTime: Duration = Duration.ZERO
    private var frameTime: Duration = Duration.ZERO

    internal fun startFirstInterval(autoControl:Boolean) {
        val firstInterval = intervals.firstOrNull()
        firstInterval?.let {
            currentInterval = it
            it.startFirstSubInterval(autoControl)
            for (obs in observers)
                obs.onIntervalChanged(currentInterval)
        } ?: run {
            currentInterval = DefaultIntervalHolder.defaultInterval
        }
    }

    fun update(totalElapsedDuration: Duration, currentSpeed: Float, currentTotalDistance: Float, burnRate: Float, autoControl:Boolean) {
        val lastSubInterval = currentInterval.currentSubInterval
        // Converts cumulative totals to deltas: totals of 10 s and then 12.5 s pass 2.5 s on. The
        // first update after load passes the whole total.
        val timeDiff = totalElapsedDuration.minus(lastElapsedDuration)
        lastElapsedDuration = totalElapsedDuration
        val distDiff = currentTotalDistance - lastTotalDistance
        lastTotalDistance = currentTotalDistance

        // If frame time went backwards, say from 10 s to 2 s, the new value of 2 s is taken as the
        // delta. Without a setFrameTime call between updates, the delta is 0.
        val elapsedFrameTime = if (frameTime.compareTo(previousFrameTime) >= 0)
            frameTime.minus(previousFrameTime)
        else
            frameTime

        previousFrameTime = frameTime

        currentInterval.update(timeDiff, currentSpeed, distDiff, burnRate, elapsedFrameTime, autoControl)


        if (currentInterval != DefaultIntervalHolder.defaultInterval) {
            if (currentInterval.isComplete()) {
                // Outside continuous mode, the count stops at the number of intervals.
                if (continuousWorkout || intervalsCompleted < intervals.size)
                    intervalsCompleted++
                val index = intervals.indexOf(currentInterval)
                val next = intervals.getOrNull(index + 1)

                if (next != null) {
                    // Transition to next interval
                    currentInterval = next
                    next.startFirstSubInterval(autoControl)
                    for (obs in observers)
                        obs.onIntervalChanged(currentInterval)
                } else if (continuousWorkout) {
                    // Every sub-interval is reset before restarting; otherwise the finished ones
                    // would count as complete immediately. startFirstInterval then notifies
                    // observers.
                    for (interval in intervals)
                        interval.resetSubIntervals()
                    startFirstInterval(autoControl)
                } else {
                    // Notify observers that all intervals are done
                    for (obs in observers)
                        obs.onIntervalsFinished()
                }
            } else {
                // Check if sub-interval changed
                if (lastSubInterval != currentInterval.currentSubInterval){
                    // lastSubInterval was captured before the update, so this fires when the
                    // current interval advanced to a new sub-interval.
                    for (obs in observers)
                        obs.onIntervalChanged(currentInterval)
                }
            }
        }
    }

    fun setFrameTime(frameTime: Duration){
        this.frameTime = frameTime
    }
}
