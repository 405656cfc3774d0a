/*
 * Lists the four states a workout can report: complete, paused, stopped or running.
 */
package com.quamelia.evritix.data.enums

enum class AppWorkoutState {
    NLS_WORKOUT_COMPLETE,
    NLS_WORKOUT_PAUSED,
    NLS_WORKOUT_STOPPED,
    NLS_WORKOUT_RUNNING,
}
