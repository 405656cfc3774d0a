package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Represents data related to treadmill metrics during a workout.
 *
 * This data class extends [WorkoutMetrics] and includes additional properties specific to treadmill workouts,
 * such as inclination, ramp angle setting, elevation gains, pace, and power metrics.
 *
 * @property inclination The inclination level of the treadmill.
 * @property rampAngleSetting The set angle of the treadmill's ramp.
 * @property positiveElevationGain The positive elevation gain accumulated during the workout.
 * @property negativeElevationGain The negative elevation gain accumulated during the workout.
 * @property instantPace The instantaneous pace of the user.
 * @property averagePace The average pace of the user during the workout.
 * @property forceOnBelt The force on the treadmill belt.
 * @property powerOutput The power output of the user during the workout.
 *
 * @see [WorkoutMetrics] for more detailed descriptions of inherited properties.
 */
@Suppress("unused")
class TreadmillMetricsData (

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

    /**
     * The inclination level of the treadmill.
     */
    val inclination: Float? = null,

    /**
     * The set angle of a treadmill's ramp.
     */
    val rampAngleSetting: Float? = null,

    /**
     * The positive elevation gain accumulated during the workout.
     *
     * Represents the total positive change in elevation, typically calculated as the sum of all upward slopes
     * or inclines encountered or simulated during the workout.
     */
    val positiveElevationGain: Float? = null,


    /**
     * The negative elevation gain accumulated during the workout.
     *
     * Represents the total negative change in elevation, typically calculated as the sum of all downward slopes
     * or declines encountered or simulated during the workout.
     */
    val negativeElevationGain: Float? = null,


    /**
     * The instantaneous pace of the user.
     *
     * Represents the most recent measurement of the user's pace.
     */
    val instantPace: Float? = null,


    /**
     * The average pace of the user during the workout.
     *
     * Represents the average pace accumulated over the entire duration of the workout.
     */
    val averagePace: Float? = null,


    /**
     * The force applied on the treadmill belt.
     *
     * This represents the mechanical force exerted by the user on the treadmill belt.
     *
     */
    val forceOnBelt: Float? = null,


    /**
     * The power output of the user during the workout.
     *
     * This represents the rate at which the user is doing work.
     *
     */
    val powerOutput: Float? = null

) : WorkoutMetrics(
    instantSpeed,
    averageSpeed,
    totalDistance,
    instantPower,
    averagePower,
    totalEnergy,
    energyPerHour,
    energyPerMinute,
    heartRate,
    elapsedTime,
    activeElapsedTime,
    activeRemainingTime,
    metabolicEquiv

) {


    companion object Statistics

    /**
     * Arguments that are null keep this instance's current value, so copyWith cannot clear a field
     * to null.
     */
    override fun copyWith(
        instantSpeed: Float?,
        elapsedTime: Float?,
        activeElapsedTime: Float?,
        totalEnergy: Float?,
        totalDistance: Float?,
        energyPerHour: Float?
    ): TreadmillMetricsData {
        // Every field not among the arguments, including all treadmill-specific ones, is carried
        // over unchanged; the argument order must match the constructor order.
        return TreadmillMetricsData(
            instantSpeed ?: this.instantSpeed,
            averageSpeed,
            totalDistance ?: this.totalDistance,
            instantPower,
            averagePower,
            totalEnergy ?: this.totalEnergy,
            energyPerHour ?: this.energyPerHour,
            energyPerMinute,
            heartRate,
            elapsedTime ?: this.elapsedTime,
            activeElapsedTime ?: this.activeElapsedTime,
            activeRemainingTime,
            metabolicEquiv,
            inclination,
            rampAngleSetting,
            positiveElevationGain,
            negativeElevationGain,
            instantPace,
            averagePace,
            forceOnBelt,
            powerOutput

        )
    }

    /**
     * Provides a string representation of this [TreadmillMetricsData] instance.
     *
     * This method combines the string representation of the base class [WorkoutMetrics] with additional
     * fields specific to [TreadmillMetricsData], such as inclination, ramp angle, elevation gain, pace, and power metrics.
     *
     * @return A string representation of the object, including both base and treadmill-specific metrics.
     */
    override fun toString(): String {

        // Appends the treadmill fields after the base text so log lines keep the base fields
        // first.
        return "${super.toString()}, inclination: $inclination, rampAngleSetting: " +
                "$rampAngleSetting, positiveElevationGain: $positiveElevationGain, " +
                "negativeElevationGain: $negativeElevationGain, instantPace: $instantPace, " +
                "averagePace: $averagePace, forceOnBelt: $forceOnBelt, powerOutput: $powerOutput"
    }
}
