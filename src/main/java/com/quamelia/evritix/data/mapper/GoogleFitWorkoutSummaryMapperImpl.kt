package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.util.ConversionUtil

class GoogleFitWorkoutSummaryMapperImpl : GoogleFitWorkoutSummaryMapper {

    /**
     * A live summary has no history entry yet, so the history id is empty.
     */
    override fun map(input: WorkoutSummary): GoogleFitWorkoutData = GoogleFitWorkoutData(
        historyId = "",
        origin = input.programConfig?.title ?: "",
        workoutDateTime = input.startDateTime.time,
        workoutDuration = input.workoutData?.elapsedTimeInSeconds ?: 0,
        calories = input.workoutData.extractCalories(),
        activityType = input.workoutData?.programId.extractActivityType(),
        distance = ConversionUtil.milesToMeters(input.workoutData?.distance ?: 0.0).toFloat()
    )
}
