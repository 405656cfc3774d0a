/*
 * Row item for one workout, holding display-ready strings and an icon id plus historyId, which the
 * adapter matches for selection.
 */
package com.quamelia.evritix.ui.paging.workout.history

import com.quamelia.evritix.data.WorkoutHistorySummary

data class WorkoutHistoryUiItem(
    val primaryName: String,
    val secondaryContentName: String?,
    val modalityIconId: Int,
    val historyId: String,
    val formattedDuration: String,
    val formattedCaloriesBurned: String?,
    val workoutSummary: WorkoutHistorySummary
) : BaseWorkoutHistoryUiItem()
