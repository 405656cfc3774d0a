/*
 * Holds one cross-trainer reading as nullable Floats, where null means the value was not supplied.
 * The general fields are forwarded to WorkoutMetrics and the cross-trainer-only ones are kept as
 * properties here; copyWith builds an updated copy that keeps the cross-trainer type, and toString
 * extends the base text with the extra fields.
 */
package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Cross trainer data received and processed by the app.
 *
 * @param stepsPerMinute The number of steps taken in the last minute.
 * @param averageStepRate The average step rate.
 * @param strideCount The stride count.
 * @param positiveElevationGain The positive elevation gain.
 * @param negativeElevationGain The negative elevation gain.
 * @param inclination The inclination.
 * @param rampAngleSetting The ramp angle setting.
 * @param resistanceLevel The resistance level.
 */
class CrossTrainerWorkoutData(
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
    val stepsPerMinute: Float? = null,
    val averageStepRate: Float? = null,
    val strideCount: Float? = null,
    val positiveElevationGain: Float? = null,
    val negativeElevationGain: Float? = null,
    val inclination: Float? = null,
    val rampAngleSetting: Float? = null,
    val resistanceLevel: Float? = null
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
    /**
     * Each of the six parameters replaces its field only when non-null, so a field cannot be
     * cleared to null this way; calling it with elapsedTime 12f and null for the rest yields
     * elapsedTime 12f and every other value unchanged. Names with no matching parameter, such as
     * averageSpeed or heartRate, resolve to this object's own properties and are copied as they
     * are. The return type is inferred as CrossTrainerWorkoutData, so callers holding this type
     * keep its extra fields.
     */
    override fun copyWith(
        elapsedTime: Float?,
        activeElapsedTime: Float?,
        totalDistance: Float?,
        instantSpeed: Float?,
        totalEnergy: Float?,
        energyPerHour: Float?
    ) = CrossTrainerWorkoutData(
        stepsPerMinute = stepsPerMinute,
        averageStepRate = averageStepRate,
        strideCount = strideCount,
        positiveElevationGain = positiveElevationGain,
        negativeElevationGain = negativeElevationGain,
        inclination = inclination,
        rampAngleSetting = rampAngleSetting,
        resistanceLevel = resistanceLevel,
        instantSpeed = instantSpeed ?: this.instantSpeed,
        averageSpeed = averageSpeed,
        totalDistance =  totalDistance ?: this.totalDistance,
        instantPower = instantPower,
        averagePower =  averagePower,
        totalEnergy = totalEnergy ?: this.totalEnergy,
        energyPerHour =  energyPerHour ?: this.energyPerHour,
        energyPerMinute = energyPerMinute,
        heartRate = heartRate,
        elapsedTime =  elapsedTime ?: this.elapsedTime,
        activeElapsedTime =  activeElapsedTime ?: this.activeElapsedTime,
        activeRemainingTime = activeRemainingTime,
        metabolicEquiv =  metabolicEquiv
    )

    /**
     * Missing values print as the text null, after the base class's own text.
     */
    override fun toString(): String {
        return "${super.toString()}, stepsPerMinute: ${this.stepsPerMinute}, averageStepRate: ${this.averageStepRate}, strideCount: ${this.strideCount}, positiveElevationGain: ${this.positiveElevationGain}, negativeElevationGain: ${this.negativeElevationGain}, inclination: ${this.inclination}, rampAngleSetting: ${this.rampAngleSetting}, resistanceLevel: ${this.resistanceLevel}"
    }
}
