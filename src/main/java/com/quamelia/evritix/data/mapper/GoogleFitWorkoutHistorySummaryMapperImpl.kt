/*
 * Converts a saved workout history entry into Google Fit workout data, using its history id as the
 * workout id and the shared helpers for calories and activity type.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.util.ConversionUtil

class GoogleFitWorkoutHistorySummaryMapperImpl : GoogleFitWorkoutHistorySummaryMapper {
    /**
     * The name falls back from program title, to the first content's name, to empty. Missing
     * workout data gives zero duration and distance and 0f calories. Distance is read as miles and
     * converted to meters.
     */
    override fun map(input: WorkoutHistorySummary): GoogleFitWorkoutData = GoogleFitWorkoutData(
        workoutId = input.historyId,
        workoutName = input.programConfig?.title
            ?: input.contentsData?.firstOrNull()?.content?.contentName
            ?: "",
        startMillis = input.startDateTime.time,
        durationSec = input.workoutData?.elapsedTimeInSeconds ?: 0,
        kiloCaloriesBurned = input.workoutData.extractCalories(),
        type = input.workoutData?.programId.extractActivityType(),
        distance = ConversionUtil.milesToMeters(input.workoutData?.distance ?: 0.0).toFloat()
    )
}
