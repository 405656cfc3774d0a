/*
 * Estimates treadmill distance by summing speed times elapsed time over successive workout data
 * samples.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.WorkoutStreamData
import java.util.concurrent.TimeUnit

class ByodTreadmillDistanceCalculator {
    var distanceInMiles = 0.0
        private set
    private var duration = 0.0

    fun onNewWorkoutData(streamData: WorkoutStreamData) {
        // Adds the current speed times the seconds since the last sample: 30 s at 6 mph gives 30 ×
        // 6 / 3600 = 0.05 miles.
        distanceInMiles += (streamData.elapsedTime - duration) * streamData.actualSpeedMPH / SECONDS_PER_HOUR
        duration = streamData.elapsedTime
    }

    fun reset() {
        distanceInMiles = 0.0
        duration = 0.0
    }

    companion object {
        private val SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1)
    }
}
