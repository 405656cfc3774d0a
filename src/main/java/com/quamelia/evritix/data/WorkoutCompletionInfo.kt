/*
 * Bundles a workout summary id and workout data with optional program and content data.
 */
package com.quamelia.evritix.data

data class WorkoutCompletionInfo(
    val workoutSummaryId: String,
    val programConfig: WorkoutProgramConfig?,
    val workoutData: AppWorkoutData,
    val contentData: JrnyContentData?
)
