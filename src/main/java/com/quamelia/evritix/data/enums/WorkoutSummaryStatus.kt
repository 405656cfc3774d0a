package com.quamelia.evritix.data.enums

/**
 * List of the states of the workout summary screen.
 */
enum class WorkoutSummaryStatus {
    /**
     * Listed in lifecycle order from start to completion.
     */
    WORKOUT_STARTED,
    WORKOUT_IN_PROGRESS,
    WORKOUT_PAUSED,
    WORKOUT_STOPPED,
    WORKOUT_COMPLETED,
}
