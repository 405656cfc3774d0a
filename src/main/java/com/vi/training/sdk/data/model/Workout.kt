/*
 * Values fixed when the workout is created are read-only, while the running totals and stage are
 * var, so they can be updated in place on the same object as the workout goes on.
 */
package com.vi.training.sdk.data.model

import com.vi.training.sdk.data.WorkoutStage
import com.vi.training.sdk.data.access.workout.ActivityType
import com.vi.training.sdk.data.access.workout.VolumeType
import com.vi.training.sdk.data.access.workout.WorkoutInputSource

/**
 * A workout as the SDK sees it: its plan (volume type, target, warm-up and cool-down) and its
 * running totals. The app implements it.
 */
interface Workout {
    val workoutId: String
    val startTime: Long
    val activityType: ActivityType
    var averageBurnRate: Double
    val volumeType: VolumeType
    val indoor: Boolean
    val scriptId: String
    val title: String
    val target: Int?
    val warmupDurationSeconds: Int
    val cooldownDurationSeconds: Int
    val estimatedSpeed: Double?
    val timeZone: Double
    val source: WorkoutInputSource
    /**
     * This is an Int here but a Double on each track point, so copying a sample's distance needs a
     * conversion; toInt() turns 1234.7 into 1234.
     */
    var distanceMeters: Int
    var durationSeconds: Int
    var stage: WorkoutStage

    fun trackPoints(): MutableList<WorkoutTrackPoint>
}
