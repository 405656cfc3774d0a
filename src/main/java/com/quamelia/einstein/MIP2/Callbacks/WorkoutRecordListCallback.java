package com.quamelia.einstein.MIP2.Callbacks;

import java.util.List;

/**
 * listSize is passed separately from ids, and the two need not be checked against each other.
 */
public interface WorkoutRecordListCallback {
    /**
     * Called when workout arrays have been received
     *
     * @param listSize the number of workouts available
     * @param ids the list of workouts contained in ETW
     */
    void onWorkoutRecordListAvailable(int listSize, List<String> ids);
}
