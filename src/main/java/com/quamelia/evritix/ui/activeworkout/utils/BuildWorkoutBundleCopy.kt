package com.quamelia.evritix.ui.activeworkout.utils

/**
 * Copies a workout bundle with the given target info visibility.
 */
class BuildWorkoutBundleCopy(
    private val showTargetInfo: Boolean,
) : (WorkoutBundle) -> WorkoutBundle {
    /**
     * Replaces only requiresTargetExplanations; every other field of the bundle carries over unchanged from
     * the input.
     */
    override fun invoke(workoutBundle: WorkoutBundle): WorkoutBundle {
        return workoutBundle.copy(requiresTargetExplanations = showTargetInfo)
    }
}
