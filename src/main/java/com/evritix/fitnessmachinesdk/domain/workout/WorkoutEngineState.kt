package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Represents the workout engine state
 */
enum class WorkoutEngineState {
    /**
     * Engine lifecycle states; transitions are driven outside this enum.
     */
    IDLE,
    STARTING,
    ACTIVE,
    PAUSED,
    RESUMING,
    STOPPED,
    COMPLETE
}
