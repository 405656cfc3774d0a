/*
 * Turns a volume kind into one number: FREE always yields 0, TIME gives seconds and DISTANCE gives
 * meters.
 */
package com.vi.training.sdk.data.access.workout

import com.vi.training.sdk.data.model.Workout
import com.vi.training.sdk.data.snapshot.DataSnapshot

enum class VolumeType {

    FREE,
    TIME,
    DISTANCE;

    /**
     * Reads the value from a data snapshot rather than from a workout.
     */
    internal fun volumeOf(dataSnapshot: DataSnapshot): Int =
        when (this) {
            FREE -> 0
            TIME -> dataSnapshot.durationSeconds
            DISTANCE -> dataSnapshot.distanceMeters
        }

    fun currentVolumeOf(workout: Workout): Int =
        when (this) {
            FREE -> 0
            TIME -> workout.durationSeconds
            DISTANCE -> workout.distanceMeters
        }

    /**
     * Planned total for the workout, compared with currentVolumeOf for progress.
     */
    fun totalVolumeOf(workout: Workout): Int =
        when (this) {
            FREE -> 0
            // Adds the cooldown to the target, so a target of 1200 with a 300 cooldown gives 1500.
            // For TIME and DISTANCE the target must be non-null, or the call throws.
            TIME -> workout.cooldownDurationSeconds + workout.target!!
            DISTANCE -> workout.target!!
        }

}
