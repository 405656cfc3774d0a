package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Workout metrics at a given elapsedTime.
 */
open class WorkoutMetrics(
    val instantSpeed: Float? = null,
    val averageSpeed: Float? = null,
    val totalDistance: Float? = null,
    val instantPower: Float? = null,
    val averagePower: Float? = null,
    val totalEnergy: Float? = null,
    val energyPerHour: Float? = null,
    val energyPerMinute: Float? = null,
    val heartRate: Float? = null,
    val elapsedTime: Float? = null,
    val activeElapsedTime: Float? = null,
    val activeRemainingTime: Float? = null,
    val metabolicEquiv: Float? = null
) {
    /**
     * Creates a copy of this [WorkoutMetrics] with optionally updated speed, times, distance, or energy.
     *
     * @param instantSpeed The new speed, or null to use the current value.
     * @param elapsedTime The new elapsedTime, or null to use the current value.
     * @param activeElapsedTime The new active elapsed time, or null to use the current value.
     * @param totalEnergy The new total energy, or null to use the current value.
     * @param totalDistance The new total distance, or null to use the current value.
     * @param energyPerHour The new energy per hour, or null to use the current value.
     * @return A new [WorkoutMetrics] instance with updated values.
     */
    open fun copyWith(
        instantSpeed: Float? = null,
        elapsedTime: Float? = null,
        activeElapsedTime: Float? = null,
        totalEnergy: Float? = null,
        totalDistance: Float? = null,
        energyPerHour: Float? = null,
    ): WorkoutMetrics {
        // Null in any parameter means "keep the current value", so a field can never be cleared to
        // null through clone. Fields that take no parameter are copied unchanged. The result is
        // always a plain WorkoutMetrics, so an override is needed to keep subclass fields.
        return WorkoutMetrics(
            instantSpeed = instantSpeed ?: this.instantSpeed,
            averageSpeed = averageSpeed,
            totalDistance = totalDistance ?: this.totalDistance,
            instantPower = instantPower,
            averagePower = averagePower,
            totalEnergy = totalEnergy ?: this.totalEnergy,
            energyPerHour = energyPerHour ?: this.energyPerHour,
            energyPerMinute = energyPerMinute,
            heartRate = heartRate,
            elapsedTime = elapsedTime ?: this.elapsedTime,
            activeElapsedTime = activeElapsedTime ?: this.activeElapsedTime,
            activeRemainingTime = activeRemainingTime,
            metabolicEquiv = metabolicEquiv
        )
    }

    /**
     * Lists every field by name, including nulls, which print as "null". A field added to the
     * class must be added here by hand.
     */
    override fun toString(): String {
        return "instantSpeed: $instantSpeed, averageSpeed: $averageSpeed, totalDistance: $totalDistance, instantPower: $instantPower, averagePower: $averagePower, totalEnergy: $totalEnergy, energyPerHour: $energyPerHour, energyPerMinute: $energyPerMinute, heartRate: $heartRate, elapsedTime: $elapsedTime, activeElapsedTime: $activeElapsedTime, activeRemainingTime: $activeRemainingTime, metabolicEquiv: $metabolicEquiv"
    }

    /**
     * Empty companion, so extension functions can be declared on WorkoutMetrics.Companion.
     */
    companion object
}
