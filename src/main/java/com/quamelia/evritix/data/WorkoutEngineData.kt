/*
 * Bundles per-interval remaining targets and heart-rate and burn-rate figures with whole-workout
 * averages. Gson fills the fields by name. The interval state arrives as text, and the
 * intervalState property converts it to and from its enum.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import java.io.Serializable

/**
 * Workout data received from Workout Engine
 */
class WorkoutEngineData: Serializable {
    @SerializedName("intervalState")
    var _intervalState: String? = null
    /**
     * Returns null when no state was received; a string that names no WorkoutIntervalState
     * constant makes valueOf throw. Setting null clears the raw string.
     */
    var intervalState: WorkoutIntervalState?
        get() {
            return if (_intervalState != null) WorkoutIntervalState.valueOf(_intervalState!!) else null
        }
        set(value) {
            _intervalState = value?.toString()
        }

    var elapsedWorkoutTime: Int = 0
    var intervalStateTimeRemaining: Int = 0
    var intervalStateDistanceRemaining: Double = 0.0
    var intervalStateCaloriesRemaining: Double = 0.0
    var intervalAvgHeartRate: Double = 0.0
    var intervalMaxHeartRate: Double = 0.0
    var intervalAvgBurnRate: Double = 0.0
    var totalAvgSpeed: Double = 0.0
    var totalAvgPower: Double = 0.0
    var totalAvgCadence: Double = 0.0
    var heartRate: Double = 0.0
    var intervalsCompleted: Int = 0
    var subIntervalIndex: Int = 0
    var flags: List<Int> = emptyList()
}
