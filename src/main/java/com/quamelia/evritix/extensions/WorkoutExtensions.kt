/*
 * Turns a nullable workout program id into a fixed, human-readable label, with one literal string
 * for each listed id and a generic label for everything else.
 */
package com.quamelia.evritix.extensions

import com.quamelia.evritix.data.enums.WorkoutProgramId

/**
 * A null receiver matches no branch, so it falls through to the else case and returns "Offline
 * Workout", as does any enum value not listed below.
 */
fun WorkoutProgramId?.asOfflineWorkoutAnalyticsName(): String {
    return when (this) {
        WorkoutProgramId.NLS_MAX7 -> {
            "NLS Max 7"
        }
        WorkoutProgramId.NLS_MAX14 -> {
            "NLS Max 14"
        }
        WorkoutProgramId.NLS_MAX21 -> {
            "NLS Max 21"
        }
        WorkoutProgramId.NLS_UPPER_BODY -> {
            "NLS Upper Body"
        }
        WorkoutProgramId.NLS_CALORIE_BURN -> {
            "NLS Calorie Burn"
        }
        WorkoutProgramId.NLS_CALORIE_GOAL -> {
            "NLS Calorie Goal"
        }
        WorkoutProgramId.NLS_FAT_BURN -> {
            "NLS Fat Burn"
        }
        WorkoutProgramId.NLS_STAIRS -> {
            "NLS Stairs"
        }
        WorkoutProgramId.NLS_MANUAL -> {
            "NLS Manual"
        }
        WorkoutProgramId.NLS_FITNESS_ASSESSMENT -> {
            "NLS Fitness Assessment"
        }
        // Adding a new program id without a branch here silently yields the generic label.
        WorkoutProgramId.NLS_MAX_ADAPTIVE -> {
            "NLS Max Adaptive"
        }
        else -> {
            "Offline Workout"
        }
    }
}
