package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

/**
 * The record carries updated contents for one workout.
 */
public interface WorkoutRecordCallback<T extends WorkoutData> {
    /**
     * Called when a workout record has been received
     *
     * @param workoutRecord Workout data containing updated contents
     */
    void onWorkoutRecordAvailable(T workoutRecord);
}
