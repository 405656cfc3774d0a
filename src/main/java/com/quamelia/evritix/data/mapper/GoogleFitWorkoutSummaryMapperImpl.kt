/*
 * Converts a WorkoutSummary into Google Fit workout data with the same field rules as the history
 * mapper, except that the workout id is always empty.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.util.ConversionUtil

class GoogleFitWorkoutSummaryMapperImpl : GoogleFitWorkoutSummaryMapper {

    /**
     * The name comes only from the program title, empty if absent. Missing workout data yields 0
     * seconds, 0f calories and 0 distance, and a null program id goes through UNKNOWN_PROGRAM.
     */
    override fun map(input: WorkoutSummary): GoogleFitWorkoutData = GoogleFitWorkoutData(
        workoutId = "",
        workoutName = input.programConfig?.title ?: "",
        startMillis = input.startDateTime.time,
        durationSec = input.workoutData?.elapsedTimeInSeconds ?: 0,
        kiloCaloriesBurned = input.workoutData.extractCalories(),
        type = input.workoutData?.programId.extractActivityType(),
        distance = ConversionUtil.milesToMeters(input.workoutData?.distance ?: 0.0).toFloat()
    )
}
