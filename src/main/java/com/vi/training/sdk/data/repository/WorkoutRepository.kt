package com.vi.training.sdk.data.repository

import com.vi.training.sdk.data.model.Workout

/**
 * Holds the workout in progress; the app inserts it when the workout starts.
 */
interface WorkoutRepository {
    var currentWorkout: Workout?

    fun insert(workout: Workout)
}
