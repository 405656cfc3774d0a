/*
 * The workout in progress is a nullable var, so it reads null when none is set; the two factories
 * are read-only and non-null.
 */
package com.vi.training.sdk.data.repository

import com.vi.training.sdk.data.factory.WorkoutFactory
import com.vi.training.sdk.data.factory.WorkoutTrackPointFactory
import com.vi.training.sdk.data.model.Workout

/**
 * Holds the workout in progress; the app inserts it when the workout starts, and supplies the
 * factories the SDK builds its workouts and track points with.
 */
interface WorkoutRepository {
    /**
     * This is mutable and separate from insert, so setting it and inserting a workout are distinct
     * calls.
     */
    var currentWorkout: Workout?

    fun insert(workout: Workout)

    val workoutFactory: WorkoutFactory
    val workoutTrackPointFactory: WorkoutTrackPointFactory
}
