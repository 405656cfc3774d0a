/*
 * Holds one snapshot of treadmill realtime readings, each an optional DataMetric where null means
 * the reading is absent. Treadmill-only readings stay in this class. The shared speed, distance,
 * power, energy, heart rate and time readings are declared as overrides and are also passed up to
 * the RealtimeMetrics constructor. equals, hashCode and toString all cover the same 21 fields, so
 * two snapshots compare by value rather than by identity.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Of the treadmill-only readings, only inclination is public. The other seven are private, yet
 * they still take part in equality and hashing.
 */
class TreadmillRealtimeMetrics2(
    val inclination: DataMetric? = null,
    private val rampAngleSetting: DataMetric? = null,
    private val positiveElevationGain: DataMetric? = null,
    private val negativeElevationGain: DataMetric? = null,
    private val instantPace: DataMetric? = null,
    private val averagePace: DataMetric? = null,
    private val forceOnBelt: DataMetric? = null,
    private val powerOutput: DataMetric? = null,
    override val instantSpeed: DataMetric? = null,
    override val averageSpeed: DataMetric? = null,
    override val totalDistance: DataMetric? = null,
    override val instantPower: DataMetric? = null,
    override val averagePower: DataMetric? = null,
    override val totalEnergy: DataMetric? = null,
    override val energyPerHour: DataMetric? = null,
    override val energyPerMinute: DataMetric? = null,
    override val heartRate: DataMetric? = null,
    override val metabolicEquiv: DataMetric? = null,
    override val totalElapsedTime: DataMetric? = null,
    override val activeElapsedTime: DataMetric? = null,
    override val activeRemainingTime: DataMetric? = null,
) : RealtimeMetrics(
    instantSpeed = instantSpeed,
    averageSpeed = averageSpeed,
    totalDistance = totalDistance,
    instantPower = instantPower,
    averagePower = averagePower,
    totalEnergy = totalEnergy,
    energyPerHour = energyPerHour,
    energyPerMinute = energyPerMinute,
    heartRate = heartRate,
    totalElapsedTime = totalElapsedTime,
    activeElapsedTime = activeElapsedTime,
    activeRemainingTime = activeRemainingTime,
    metabolicEquiv = metabolicEquiv
)
{
    // Checks equality field by field and returns false at the first mismatch. The class is not
    // open, so the is-check admits only this exact class. A plain RealtimeMetrics instance with
    // the same shared values is never equal to it. A null field equals only null, because Kotlin's
    // == is null-safe.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreadmillRealtimeMetrics2) return false

        // The private fields of other can be read here because Kotlin private visibility is per
        // class, not per instance.
        if (inclination != other.inclination) return false
        if (rampAngleSetting != other.rampAngleSetting) return false
        if (positiveElevationGain != other.positiveElevationGain) return false
        if (negativeElevationGain != other.negativeElevationGain) return false
        if (instantPace != other.instantPace) return false
        if (averagePace != other.averagePace) return false
        if (forceOnBelt != other.forceOnBelt) return false
        if (powerOutput != other.powerOutput) return false
        // The shared readings are compared through the overriding properties, which read this
        // class's own backing fields.
        if (instantSpeed != other.instantSpeed) return false
        if (averageSpeed != other.averageSpeed) return false
        if (totalDistance != other.totalDistance) return false
        if (instantPower != other.instantPower) return false
        if (averagePower != other.averagePower) return false
        if (totalEnergy != other.totalEnergy) return false
        if (energyPerHour != other.energyPerHour) return false
        if (energyPerMinute != other.energyPerMinute) return false
        if (heartRate != other.heartRate) return false
        if (metabolicEquiv != other.metabolicEquiv) return false
        if (totalElapsedTime != other.totalElapsedTime) return false
        if (activeElapsedTime != other.activeElapsedTime) return false
        if (activeRemainingTime != other.activeRemainingTime) return false

        return true
    }

    // This must stay in step with equals. Any field added to one must be added to the other, or
    // two equal objects could get different hashes.
    override fun hashCode(): Int {
        // A null field adds 0. For example, if only inclination is set, with hash h, each of the
        // 20 later steps multiplies by 31. The result is h·31^20, and Int overflow wraps silently.
        var result = inclination?.hashCode() ?: 0
        result = 31 * result + (rampAngleSetting?.hashCode() ?: 0)
        result = 31 * result + (positiveElevationGain?.hashCode() ?: 0)
        result = 31 * result + (negativeElevationGain?.hashCode() ?: 0)
        result = 31 * result + (instantPace?.hashCode() ?: 0)
        result = 31 * result + (averagePace?.hashCode() ?: 0)
        result = 31 * result + (forceOnBelt?.hashCode() ?: 0)
        result = 31 * result + (powerOutput?.hashCode() ?: 0)
        result = 31 * result + (instantSpeed?.hashCode() ?: 0)
        result = 31 * result + (averageSpeed?.hashCode() ?: 0)
        result = 31 * result + (totalDistance?.hashCode() ?: 0)
        result = 31 * result + (instantPower?.hashCode() ?: 0)
        result = 31 * result + (averagePower?.hashCode() ?: 0)
        result = 31 * result + (totalEnergy?.hashCode() ?: 0)
        result = 31 * result + (energyPerHour?.hashCode() ?: 0)
        result = 31 * result + (energyPerMinute?.hashCode() ?: 0)
        result = 31 * result + (heartRate?.hashCode() ?: 0)
        result = 31 * result + (metabolicEquiv?.hashCode() ?: 0)
        result = 31 * result + (totalElapsedTime?.hashCode() ?: 0)
        result = 31 * result + (activeElapsedTime?.hashCode() ?: 0)
        result = 31 * result + (activeRemainingTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all 21 fields in the same order as equals. Each value is rendered by DataMetric's
        // own toString, and a null field prints as "null".
        return "TreadmillRealtimeMetrics(inclination=$inclination, rampAngleSetting=$rampAngleSetting, positiveElevationGain=$positiveElevationGain, negativeElevationGain=$negativeElevationGain, instantPace=$instantPace, averagePace=$averagePace, forceOnBelt=$forceOnBelt, powerOutput=$powerOutput, instantSpeed=$instantSpeed, averageSpeed=$averageSpeed, totalDistance=$totalDistance, instantPower=$instantPower, averagePower=$averagePower, totalEnergy=$totalEnergy, energyPerHour=$energyPerHour, energyPerMinute=$energyPerMinute, heartRate=$heartRate, metabolicEquiv=$metabolicEquiv, totalElapsedTime=$totalElapsedTime, activeElapsedTime=$activeElapsedTime, activeRemainingTime=$activeRemainingTime)"
    }
}
