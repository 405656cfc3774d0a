/*
 * Every value is read-only and non-null, so a sample is fixed once built; units appear in the
 * names, such as speedKph, paceMinPerKm and timestampMillis.
 */
package com.vi.training.sdk.data.model

import com.vi.training.sdk.data.WorkoutStage

/**
 * One sample of a running workout (position, speed, heart rate, effort). The app implements it.
 */
interface WorkoutTrackPoint {
    val cadence: Int
    val distanceAccuracy: Double
    val horizontalAccuracy: Double
    val verticalAccuracy: Double
    val speedAccuracy: Double
    val active: Boolean
    val heartRateAccuracy: Int
    val incline: Double
    val paceMinPerKm: Double
    val climbMeters: Double
    val timestampMillis: Long
    val workoutStage: WorkoutStage
    val effortZone: Double
    val heartRateBpm: Int
    val durationSeconds: Int
    val altitude: Double
    val latitude: Double
    val longitude: Double
    /**
     * This is a Double here but an Int on Workout, so it needs a conversion when copied into the
     * workout's distance.
     */
    val distanceMeters: Double
    val speedKph: Double
    val calories: Int
    val burnRate: Double
}
