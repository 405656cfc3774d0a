/*
 * Holds one workout in the form sent to Fitbit and builds it from a workout-history UI item. from
 * converts elapsed seconds to milliseconds and formats the start date as yyyy-MM-dd in the default
 * time zone. It keeps distance only when that distance is non-zero.
 */
package com.quamelia.evritix.sync_apps.fitbit.entity

import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FitbitWorkout(
    val activityId: String? = null,
    val activityName: String? = null,
    val manualCalories: String? = null,
    val startTime: Long,
    val durationMillis: Int,
    val date: String,
    val distance: Double? = null,
    val distanceUnit: String? = null,
) {
    companion object {
        private const val START_TIME_FORMAT = "HH:mm"
        private const val DATE_FORMAT = "yyyy-MM-dd"

        fun from(item: WorkoutHistoryUiItem): FitbitWorkout {
            return FitbitWorkout(
                activityName = item.primaryName,
                durationMillis = (item.workoutSummary.workoutData?.elapsedTimeInSeconds ?: 1000) * 1000,
                manualCalories = item.formattedCaloriesBurned,
                date = SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(Date(item.workoutSummary.startDateTime.time)),
                distance = item.workoutSummary.workoutData?.distance?.takeIf {
                    it != 0.0 && item.workoutSummary.workoutData != null
                },
                startTime = item.workoutSummary.startDateTime.time
            )
        }
    }
    /**
     * Computed once at construction from whether manualCalories is null.
     */
    val isWholeBodyWorkout = manualCalories == null
}
