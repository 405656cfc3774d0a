/*
 * One method turns a workout's identity, plan and setting into the app's Workout; its parameters
 * match Workout's read-only properties one for one.
 */
package com.vi.training.sdk.data.factory

import com.vi.training.sdk.data.access.workout.ActivityType
import com.vi.training.sdk.data.access.workout.VolumeType
import com.vi.training.sdk.data.access.workout.WorkoutInputSource
import com.vi.training.sdk.data.model.Workout

/**
 * Builds the app's workout object for a workout the SDK starts.
 */
interface WorkoutFactory {
    /**
     * No running totals or stage are passed, so the implementation chooses the starting
     * averageBurnRate, distance, duration and stage; target and estimatedSpeed may be null.
     */
    fun create(
        workoutId: String,
        startTime: Long,
        activityType: ActivityType,
        volumeType: VolumeType,
        indoor: Boolean,
        scriptId: String,
        title: String,
        target: Int?,
        warmupDurationSeconds: Int,
        cooldownDurationSeconds: Int,
        estimatedSpeed: Double?,
        timeZone: Double,
        source: WorkoutInputSource,
    ): Workout
}
