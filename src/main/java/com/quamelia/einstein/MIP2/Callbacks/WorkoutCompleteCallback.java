package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

/**
 * Called once with the finished workout's data.
 */
public interface WorkoutCompleteCallback<T extends WorkoutData> {
    /**
     * Called when a workout has completed
     *
     * @param workoutData Workout data
     */
    void onWorkoutComplete(T workoutData);
}
