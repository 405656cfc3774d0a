package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

/**
 * Receives only the new state, not the previous one.
 */
public interface WorkoutStateChangeCallback {
    /**
     * Called when workout state changes
     *
     * @param newState The new workout state
     */
    void onWorkoutStateChange(NlsWorkoutState newState);
}
