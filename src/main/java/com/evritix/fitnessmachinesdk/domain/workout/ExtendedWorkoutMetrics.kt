package com.evritix.fitnessmachinesdk.domain.workout

import units.UnitConverter

/**
 * Extended workout metrics to include cadence and resistance data points.
 *
 * @param instantSpeed Current speed
 * @param averageSpeed Average speed over the workout
 * @param totalDistance Total distance covered
 * @param instantPower Current power output
 * @param averagePower Average power output
 * @param totalEnergy Total calories burned
 * @param energyPerHour Calories burned per hour
 * @param energyPerMinute Calories burned per minute
 * @param heartRate Current heart rate
 * @param elapsedTime Total workout time
 * @param activeElapsedTime Active workout time
 * @param activeRemainingTime Active workout time remaining
 * @param metabolicEquiv Metabolic equivalent of task (MET) value
 * @param instantCadence Current cadence
 * @param averageCadence Average cadence over the workout
 * @param resistanceLevel Current resistance level
 */
class ExtendedWorkoutMetrics(
    instantSpeed: Float? = null,
    averageSpeed: Float? = null,
    totalDistance: Float? = null,
    instantPower: Float? = null,
    averagePower: Float? = null,
    totalEnergy: Float? = null,
    energyPerHour: Float? = null,
    energyPerMinute: Float? = null,
    heartRate: Float? = null,
    elapsedTime: Float? = null,
    activeElapsedTime: Float? = null,
    activeRemainingTime: Float? = null,
    metabolicEquiv: Float? = null,
    val instantCadence: Float? = null,
    val averageCadence: Float? = null,
    val resistanceLevel: Float? = null
) : WorkoutMetrics(
    instantSpeed = instantSpeed,
    averageSpeed = averageSpeed,
    totalDistance = totalDistance,
    instantPower = instantPower,
    averagePower = averagePower,
    totalEnergy = totalEnergy,
    energyPerHour = energyPerHour,
    energyPerMinute = energyPerMinute,
    heartRate = heartRate,
    elapsedTime = elapsedTime,
    activeElapsedTime = activeElapsedTime,
    activeRemainingTime = activeRemainingTime,
    metabolicEquiv = metabolicEquiv
) {
    /**
     * Creates a copy of this [WorkoutMetrics] with optionally updated speed, times, distance, or energy.
     * A new energy per hour also recomputes the energy per minute.
     *
     * @param instantSpeed The new speed, or null to use the current value.
     * @param elapsedTime The new elapsedTime, or null to use the current value.
     * @param activeElapsedTime The new active elapsed time, or null to use the current value.
     * @param totalEnergy The new total energy, or null to use the current value.
     * @param totalDistance The new total distance, or null to use the current value.
     * @param energyPerHour The new energy per hour, or null to use the current value.
     * @return A new [WorkoutMetrics] instance with updated values.
     */
    override fun copyWith(
        instantSpeed: Float?,
        elapsedTime: Float?,
        activeElapsedTime: Float?,
        totalEnergy: Float?,
        totalDistance: Float?,
        energyPerHour: Float?
    ): ExtendedWorkoutMetrics {

        // Energy per minute follows a new energy per hour so the two stay consistent. With no new
        // hourly value, the stored per-minute value is kept even if it was never derived from the
        // hourly one. If the converter divides by 60, for example, 600 per hour gives 10 per
        // minute.
        val newEnergyPerMinute = if (energyPerHour != null) {
            UnitConverter.perHourToPerMinute(energyPerHour)
        } else {
            this.energyPerMinute
        }

        // Builds an ExtendedWorkoutMetrics rather than calling super.clone, which would return the
        // base type and drop cadence and resistance. As in the base class, a null argument keeps
        // the current value, so no field can be cleared here.
        return ExtendedWorkoutMetrics(
            instantSpeed = instantSpeed ?: this.instantSpeed,
            averageSpeed = averageSpeed,
            totalDistance = totalDistance ?: this.totalDistance,
            instantPower = instantPower,
            averagePower = averagePower,
            totalEnergy = totalEnergy ?: this.totalEnergy,
            energyPerHour = energyPerHour ?: this.energyPerHour,
            energyPerMinute = newEnergyPerMinute,
            heartRate = heartRate,
            elapsedTime = elapsedTime ?: this.elapsedTime,
            activeElapsedTime = activeElapsedTime ?: this.activeElapsedTime,
            activeRemainingTime = activeRemainingTime,
            metabolicEquiv = metabolicEquiv,
            instantCadence = instantCadence,
            averageCadence = averageCadence,
            resistanceLevel = resistanceLevel
        )
    }

    /**
     * Empty companion, so extension functions can be declared on ExtendedWorkoutMetrics.Companion.
     */
    companion object
}
