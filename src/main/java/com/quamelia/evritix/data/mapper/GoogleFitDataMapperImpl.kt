/*
 * Shared helpers for the Google Fit mappers: one picks an activity type from a workout program id,
 * the other reads calories as a Float.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.sync_apps.googlefit.model.ActivityType

/**
 * A null id is treated as UNKNOWN_PROGRAM. Checks run bike, treadmill, then MaxTrainer, so the
 * first match wins and anything else becomes OTHER.
 */
internal fun WorkoutProgramId?.extractActivityType(): ActivityType =
    (this ?: WorkoutProgramId.UNKNOWN_PROGRAM).let { programId ->
        when {
            programId.isBikeWorkout() -> ActivityType.CYCLING
            programId.isTreadmillWorkout() -> ActivityType.RUNNING
            programId.isMaxTrainerWorkout() -> ActivityType.ELLIPTICAL
            else -> ActivityType.OTHER
        }
    }

/**
 * Null workout data or null calories both give 0f.
 */
internal fun AppWorkoutData?.extractCalories(): Float = this?.calories?.toFloat() ?: 0f
