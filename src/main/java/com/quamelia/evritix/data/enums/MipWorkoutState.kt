/*
 * Enumerates the workout lifecycle states, with NO_WORKOUT when none exists.
 */
package com.quamelia.evritix.data.enums

enum class MipWorkoutState {
    PRE_WORKOUT,
    RUNNING_WORKOUT,
    PAUSED_WORKOUT,
    COMPLETED_WORKOUT,
    WAITING_FOR_SUMMARY,
    SAVING_WORKOUT,
    NO_WORKOUT
}
