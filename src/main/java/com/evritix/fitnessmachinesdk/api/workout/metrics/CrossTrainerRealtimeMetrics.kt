package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerWorkoutData
import units.UnitConverter

/**
 * Converts one live reading into client metrics. Each field the machine did not report stays null
 * in the result rather than becoming a zero-valued metric, so callers can tell "absent" from "0".
 * Every present value is widened or narrowed to Float whatever its source type.
 */
fun CrossTrainerWorkoutData.toClientMetrics(): CrossTrainerRealtimeMetrics = CrossTrainerRealtimeMetrics(
    instantStepsPerMinute = instantStepsPerMinute?.let {
        DataMetric(
            name = "Steps per Minute",
            value = it.toFloat(),
            standardUnit = "steps/min",
        )
    },
    averageStepRate = averageStepRate?.let {
        DataMetric(
            name = "Average Step Rate",
            value = it.toFloat(),
            standardUnit = "steps/min",
        )
    },
    totalStrideCount = totalStrideCount?.let {
        DataMetric(
            name = "Stride Count",
            value = it.toFloat(),
            standardUnit = "strides",
        )
    },
    positiveElevationGain = positiveElevationGain?.let {
        // Elevation is stored in meters; the converter pair lets clients show feet and convert
        // back. Both directions must stay inverses of each other, or values would drift on a round
        // trip.
        DataMetric(
            name = "Positive Elevation Gain",
            value = it.toFloat(),
            standardUnit = "meters",
            alternateUnit = "feet",
            standardToAlternate = UnitConverter::metersToFeet,
            alternateToStandard = UnitConverter::feetToMeters
        )
    },
    negativeElevationGain = negativeElevationGain?.let {
        // Same meters/feet pairing as the positive gain. The value is passed through unchanged, so
        // its sign is whatever the source holds.
        DataMetric(
            name = "Negative Elevation Gain",
            value = it.toFloat(),
            standardUnit = "meters",
            alternateUnit = "feet",
            standardToAlternate = UnitConverter::metersToFeet,
            alternateToStandard = UnitConverter::feetToMeters
        )
    },
    currentInclinationPercentage = inclination?.let {
        DataMetric(
            name = "Inclination",
            value = it.toFloat(),
            standardUnit = "percent",
        )
    },
    currentRampAngle = rampAngleSetting?.let {
        DataMetric(
            name = "Ramp Angle Setting",
            value = it.toFloat(),
            standardUnit = "degrees",
        )
    },
    resistanceLevel = resistanceLevel?.let {
        // No standardUnit is given because resistance is a unitless machine level.
        DataMetric(
            name = "Resistance Level",
            value = it.toFloat(),
        )
    },
    instantPower = instantPower?.let {
        DataMetric(
            name = "Instant Power",
            value = it.toFloat(),
            standardUnit = "watts",
        )
    },
    averagePower = averagePower?.let {
        DataMetric(
            name = "Average Power",
            value = it.toFloat(),
            standardUnit = "watts",
        )
    },
    totalEnergy = totalEnergy?.let {
        DataMetric(
            name = "Expended Energy",
            value = it.toFloat(),
            standardUnit = "kcal",
        )
    },
    energyPerHour = energyPerHour?.let {
        DataMetric(
            name = "Energy per Hour",
            value = it.toFloat(),
            standardUnit = "kcal/hr",
        )
    },
    energyPerMinute = energyPerMinute?.let {
        DataMetric(
            name = "Energy per Minute",
            value = it.toFloat(),
            standardUnit = "kcal/min",
        )
    },
    heartRate = heartRate?.let {
        DataMetric(
            name = "Heart Rate",
            value = it.toFloat(),
            standardUnit = "bpm",
        )
    },
    metabolicEquivalent = metabolicEquiv?.let {
        DataMetric(
            name = "Metabolic Equivalent",
            value = it.toFloat(),
            standardUnit = "metabolic equivalent",
        )
    },
    totalElapsedTimeSeconds = elapsedTime?.let {
        DataMetric(
            name = "Total Elapsed Time",
            value = it.toFloat(),
            standardUnit = "seconds",
        )
    },
    activeElapsedTimeSeconds = activeElapsedTime?.let {
        DataMetric(
            name = "Active Elapsed Time",
            value = it.toFloat(),
            standardUnit = "seconds",
        )
    },
    activeRemainingTimeSeconds = activeRemainingTime?.let {
        DataMetric(
            name = "Active Remaining Time",
            value = it.toFloat(),
            standardUnit = "seconds",
        )
    },
    instantSpeed = instantSpeed?.let {
        // Speed is in kph; the km/miles converters are used for mph because the hour cancels, so
        // 10 kph maps to about 6.21 mph.
        DataMetric(
            name = "Instant Speed",
            value = it.toFloat(),
            standardUnit = "kph",
            alternateUnit = "mph",
            standardToAlternate = UnitConverter::kmToMiles,
            alternateToStandard = UnitConverter::milesToKm
        )
    },
    averageSpeed = averageSpeed?.let {
        DataMetric(
            name = "Average Speed",
            value = it.toFloat(),
            standardUnit = "kph",
            alternateUnit = "mph",
            standardToAlternate = UnitConverter::kmToMiles,
            alternateToStandard = UnitConverter::milesToKm
        )
    },
    totalDistance = totalDistance?.let {
        // Distance is in km with miles as the alternate unit, matching the aggregate total
        // distance so live and summary values agree.
        DataMetric(
            name = "Total Distance",
            value = it.toFloat(),
            standardUnit = "km",
            alternateUnit = "miles",
            standardToAlternate = UnitConverter::kmToMiles,
            alternateToStandard = UnitConverter::milesToKm
        )
    },
)
