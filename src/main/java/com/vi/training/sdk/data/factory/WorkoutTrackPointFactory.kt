/*
 * A single method builds one sample from non-null values: one for each WorkoutTrackPoint property,
 * plus hasLocation, which that interface has no property for.
 */
package com.vi.training.sdk.data.factory

import com.vi.training.sdk.data.WorkoutStage
import com.vi.training.sdk.data.model.WorkoutTrackPoint

/**
 * Builds the app's track point for each sample the SDK records.
 */
interface WorkoutTrackPointFactory {
    /**
     * Speed and pace arrive as separate arguments; for a consistent sample, speedKph 12 goes with
     * paceMinPerKm 60 / 12 = 5.
     */
    fun create(
        cadence: Int,
        distanceAccuracy: Double,
        horizontalAccuracy: Double,
        verticalAccuracy: Double,
        speedAccuracy: Double,
        active: Boolean,
        heartRateAccuracy: Int,
        incline: Double,
        paceMinPerKm: Double,
        climbMeters: Double,
        timestampMillis: Long,
        workoutStage: WorkoutStage,
        effortZone: Double,
        heartRateBpm: Int,
        durationSeconds: Int,
        altitude: Double,
        latitude: Double,
        longitude: Double,
        distanceMeters: Double,
        speedKph: Double,
        calories: Int,
        hasLocation: Boolean,
        burnRate: Double,
    ): WorkoutTrackPoint
}
