/*
 * Turns one live cross-trainer reading into client metrics and defines the type that holds them.
 * The extension function wraps each nullable field of CrossTrainerWorkoutData in a DataMetric with
 * a display name, a metric unit and, for length and speed values, an imperial unit plus a pair of
 * converters. Values specific to the cross-trainer go into private properties of
 * CrossTrainerRealtimeMetrics. Values shared with the base type are overrides that are also passed
 * to the RealtimeMetrics constructor. Each reading is handed to DataMetric as read, with no
 * arithmetic here.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerWorkoutData
import units.UnitConverter

/**
 * Converts one live reading into client metrics. Each field the machine did not report stays null
 * in the result rather than becoming a zero-valued metric, so callers can tell "absent" from "0".
 */
fun CrossTrainerWorkoutData.toClientMetrics(): CrossTrainerRealtimeMetrics = CrossTrainerRealtimeMetrics(
    stepsPerMinute = stepsPerMinute?.let {
        DataMetric(
            name = "Steps per Minute",
            _value = it,
            metricUnit = "steps/min",
        )
    },
    averageStepRate = averageStepRate?.let {
        // averageStepRate and stepsPerMinute share the unit "steps/min" but stay separate metrics
        // with distinct names.
        DataMetric(
            name = "Average Step Rate",
            _value = it,
            metricUnit = "steps/min",
        )
    },
    strideCount = strideCount?.let {
        // Stride count has a unit but no imperial unit or converters, so it is given in one system
        // only.
        DataMetric(
            name = "Stride Count",
            _value = it,
            metricUnit = "strides",
        )
    },
    positiveElevationGain = positiveElevationGain?.let {
        // Elevation is taken in meters; the metersToFeet and feetToMeters pair lets the metric
        // switch to feet and back.
        DataMetric(
            name = "Positive Elevation Gain",
            _value = it,
            metricUnit = "meters",
            imperialUnit = "feet",
            convertToImperial = UnitConverter::metersToFeet,
            convertToMetric = UnitConverter::feetToMeters
        )
    },
    negativeElevationGain = negativeElevationGain?.let {
        // Negative elevation uses the same unit setup as positive gain, and its value is passed on
        // with no change of sign.
        DataMetric(
            name = "Negative Elevation Gain",
            _value = it,
            metricUnit = "meters",
            imperialUnit = "feet",
            convertToImperial = UnitConverter::metersToFeet,
            convertToMetric = UnitConverter::feetToMeters
        )
    },
    inclination = inclination?.let {
        DataMetric(
            name = "Inclination",
            _value = it,
            metricUnit = "percent",
        )
    },
    rampAngleSetting = rampAngleSetting?.let {
        // Ramp angle is labelled in degrees, while inclination above is in percent, so the two
        // readings are not interchangeable.
        DataMetric(
            name = "Ramp Angle Setting",
            _value = it,
            metricUnit = "degrees",
        )
    },
    resistanceLevel = resistanceLevel?.let {
        // This is the only metric in the function that is built without a metricUnit.
        DataMetric(
            name = "Resistance Level",
            _value = it,
        )
    },
    instantPower = instantPower?.let {
        DataMetric(
            name = "Instant Power",
            _value = it,
            metricUnit = "watts",
        )
    },
    averagePower = averagePower?.let {
        DataMetric(
            name = "Average Power",
            _value = it,
            metricUnit = "watts",
        )
    },
    totalEnergy = totalEnergy?.let {
        // totalEnergy is labelled "Expended Energy" in kcal. The hourly and per-minute rates below
        // are separate readings and are not derived from it.
        DataMetric(
            name = "Expended Energy",
            _value = it,
            metricUnit = "kcal",
        )
    },
    energyPerHour = energyPerHour?.let {
        DataMetric(
            name = "Energy per Hour",
            _value = it,
            metricUnit = "kcal/hr",
        )
    },
    energyPerMinute = energyPerMinute?.let {
        DataMetric(
            name = "Energy per Minute",
            _value = it,
            metricUnit = "kcal/min",
        )
    },
    heartRate = heartRate?.let {
        DataMetric(
            name = "Heart Rate",
            _value = it,
            metricUnit = "bpm",
        )
    },
    metabolicEquiv = metabolicEquiv?.let {
        DataMetric(
            name = "Metabolic Equivalent",
            _value = it,
            metricUnit = "metabolic equivalent",
        )
    },
    totalElapsedTime = elapsedTime?.let {
        // The reading's elapsedTime property fills totalElapsedTime, the name used by the base
        // RealtimeMetrics.
        DataMetric(
            name = "Total Elapsed Time",
            _value = it,
            metricUnit = "seconds",
        )
    },
    activeElapsedTime = activeElapsedTime?.let {
        DataMetric(
            name = "Active Elapsed Time",
            _value = it,
            metricUnit = "seconds",
        )
    },
    activeRemainingTime = activeRemainingTime?.let {
        DataMetric(
            name = "Active Remaining Time",
            _value = it,
            metricUnit = "seconds",
        )
    },
    instantSpeed = instantSpeed?.let {
        // Speeds carry kph/mph labels and use the km/miles converter pair.
        DataMetric(
            name = "Instant Speed",
            _value = it,
            metricUnit = "kph",
            imperialUnit = "mph",
            convertToImperial = UnitConverter::kmToMiles,
            convertToMetric = UnitConverter::milesToKm
        )
    },
    averageSpeed = averageSpeed?.let {
        DataMetric(
            name = "Average Speed",
            _value = it,
            metricUnit = "kph",
            imperialUnit = "mph",
            convertToImperial = UnitConverter::kmToMiles,
            convertToMetric = UnitConverter::milesToKm
        )
    },
    totalDistance = totalDistance?.let {
        // Distance is in kilometres with a miles conversion, matching the units of the speed
        // metrics above.
        DataMetric(
            name = "Total Distance",
            _value = it,
            metricUnit = "km",
            imperialUnit = "miles",
            convertToImperial = UnitConverter::kmToMiles,
            convertToMetric = UnitConverter::milesToKm
        )
    },
)

/**
 * Holds one converted reading, and each of its 21 properties defaults to null. The 13 shared
 * metrics are passed to RealtimeMetrics by position, so their order must follow that constructor's
 * parameters. The private cross-trainer properties are still primary-constructor properties, so
 * they take part in the generated equals, hashCode and toString.
 */
data class CrossTrainerRealtimeMetrics(
    private val stepsPerMinute: DataMetric? = null,
    private val averageStepRate: DataMetric? = null,
    private val strideCount: DataMetric? = null,
    private val positiveElevationGain: DataMetric? = null,
    private val negativeElevationGain: DataMetric? = null,
    private val inclination: DataMetric? = null,
    private val rampAngleSetting: DataMetric? = null,
    private val resistanceLevel: DataMetric? = null,
    override val instantSpeed: DataMetric? = null,
    override val averageSpeed: DataMetric? = null,
    override val totalDistance: DataMetric? = null,
    override val instantPower: DataMetric? = null,
    override val averagePower: DataMetric? = null,
    override val totalEnergy: DataMetric? = null,
    override val energyPerHour: DataMetric? = null,
    override val energyPerMinute: DataMetric? = null,
    override val heartRate: DataMetric? = null,
    override val totalElapsedTime: DataMetric? = null,
    override val activeElapsedTime: DataMetric? = null,
    override val activeRemainingTime: DataMetric? = null,
    override val metabolicEquiv: DataMetric? = null
) : RealtimeMetrics(
    instantSpeed, averageSpeed, totalDistance,
    instantPower, averagePower, totalEnergy, energyPerHour, energyPerMinute,
    heartRate, totalElapsedTime, activeElapsedTime, activeRemainingTime, metabolicEquiv
) {

}
