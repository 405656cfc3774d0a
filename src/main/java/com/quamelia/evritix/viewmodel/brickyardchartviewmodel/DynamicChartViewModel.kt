package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import java.util.concurrent.TimeUnit

/**
 * ChartViewModel that is able to handle constantly updating data as the workout progresses.
 */
interface DynamicChartViewModel : WorkoutChartViewModel {
    /** Whether this workout can be extended */
    val allowWorkoutExtension: Boolean

    /** Holds on to the last point that was graphed */
    var currentPoint: Entry?

    /** Holds on to the last reported time */
    var currentTime: Float

    /** Holds on to the last reported distance */
    var currentDistance: Float

    /** Target distance of the workout */
    var workoutTargetDistance: Float

    /** Total time of the workout; extended for open ended workouts */
    var workoutTotalTime: Float

    /**
     * Records the latest time, distance and point, and returns whether, after processing, the consuming side should invalidate the chart
     *
     * @param elapsedWorkoutTime The current elapsed time of the workout.
     * @param elapsedDistance The current elapsed distance of the workout.
     * @param burnRate The current burn rate value
     * @return Whether the chart needs to be invalidated (change in the time that was updated)
     */
    fun getChangedAfterUpdatingEntries(
        elapsedWorkoutTime: Float,
        elapsedDistance: Double?,
        burnRate: Float
    ): Boolean {
        // The time and distance are stored before the point is built, so the point uses the new
        // values. A null distance is recorded as 0.
        currentTime = elapsedWorkoutTime
        currentDistance = elapsedDistance?.toFloat() ?: 0f
        // Distance target workouts plot against distance, the others against elapsed time.
        var point: Entry = if (isDistanceTargetWorkout()) {
            Entry(currentDistance, getYPosition(burnRate, tachometerVersion))
        } else {
            Entry(currentTime, getYPosition(burnRate, tachometerVersion))
        }

        (actualEntries as MutableList<Entry>?)?.add(point)

        currentPoint = point
        // Distance target workouts have a fixed x axis, so no time extension or redraw is
        // reported.
        if (isDistanceTargetWorkout()) {
            return false
        }
        return getChangedAfterUpdatingWorkoutTime()
    }

    /**
     * Returns whether, after processing, we should `invalidate()` the chart, based on the x-axis changing.
     *
     * @return Whether the workout's total time was extended
     */
    private fun getChangedAfterUpdatingWorkoutTime(): Boolean {
        var result = false
        // if this workout can be extended, add 60 seconds to the total time once we are within 60 seconds of it
        if (allowWorkoutExtension && currentTime >= workoutTotalTime - WORKOUT_TIME_EXTENSION_60_SECONDS) {
            workoutTotalTime += WORKOUT_TIME_EXTENSION_60_SECONDS

            result = true
        }
        return result
    }

    companion object {
        /**
         * One minute in seconds, the amount by which an extendable workout's time is extended
         */
        private val WORKOUT_TIME_EXTENSION_60_SECONDS = TimeUnit.MINUTES.toSeconds(1).toFloat()
    }
}
