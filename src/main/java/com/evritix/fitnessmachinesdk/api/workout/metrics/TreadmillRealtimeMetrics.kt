package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.TreadmillMetricsData
import units.UnitConverter

/**
 * Maps one live treadmill sample to client metrics. Every source field is nullable, and an absent
 * field yields a null metric rather than a zero, so callers can tell "not reported" apart from
 * "reported as 0". Each value is narrowed to Float, which keeps about seven significant digits.
 * For example, 123456789 becomes 123456792.
 */
fun TreadmillMetricsData.toClientMetrics() =
    TreadmillRealtimeMetrics2(
        grade =
            inclination?.let {
                // The source field is called inclination, but the client field is grade. It is
                // reported in percent with no alternative unit.
                DataMetric(
                    name = "Inclination",
                    value = it.toFloat(),
                    unit = "percent",
                )
            },
        rampAngle =
            rampAngleSetting?.let {
                DataMetric(
                    name = "Ramp Angle Setting",
                    value = it.toFloat(),
                    unit = "degrees",
                )
            },
        positiveElevationGain =
            positiveElevationGain?.let {
                // Elevation is kept in meters, and feet is offered only through the paired
                // conversions. The negative gain uses the same pair.
                DataMetric(
                    name = "Positive Elevation Gain",
                    value = it.toFloat(),
                    unit = "meters",
                    alternativeUnit = "feet",
                    serverToAlternativeConversion = UnitConverter::metersToFeet,
                    alternativeToServerConversion = UnitConverter::feetToMeters,
                )
            },
        negativeElevationGain =
            negativeElevationGain?.let {
                DataMetric(
                    name = "Negative Elevation Gain",
                    value = it.toFloat(),
                    unit = "meters",
                    alternativeUnit = "feet",
                    serverToAlternativeConversion = UnitConverter::metersToFeet,
                    alternativeToServerConversion = UnitConverter::feetToMeters,
                )
            },
        instantPace =
            instantPace?.let {
                // Live pace values carry no alternative unit or conversion, unlike the aggregate
                // average pace, so they are shown only as server seconds.
                DataMetric(
                    name = "Instant Pace",
                    value = it.toFloat(),
                    unit = "seconds",
                )
            },
        averagePace =
            averagePace?.let {
                DataMetric(
                    name = "Average Pace",
                    value = it.toFloat(),
                    unit = "seconds",
                )
            },
        forceOnBelt =
            forceOnBelt?.let {
                // Force is stored in newtons. The conversion pair gives pound-force and converts
                // it back to newtons.
                DataMetric(
                    name = "Force On Belt",
                    value = it.toFloat(),
                    unit = "N",
                    alternativeUnit = "lbf",
                    serverToAlternativeConversion = UnitConverter::newtonToPoundForce,
                    alternativeToServerConversion = UnitConverter::poundForceToNewton,
                )
            },
        powerOutput =
            powerOutput?.let {
                DataMetric(
                    name = "Power Output",
                    value = it.toFloat(),
                    unit = "watts",
                )
            },
        instantSpeed =
            instantSpeed?.let {
                // Speed uses the km-to-miles conversion, which also turns kph into mph because the
                // time base is the same.
                DataMetric(
                    name = "Instant Speed",
                    value = it.toFloat(),
                    unit = "kph",
                    alternativeUnit = "mph",
                    serverToAlternativeConversion = UnitConverter::kmToMiles,
                    alternativeToServerConversion = UnitConverter::milesToKm,
                )
            },
        averageSpeed =
            averageSpeed?.let {
                DataMetric(
                    name = "Average Speed",
                    value = it.toFloat(),
                    unit = "kph",
                    alternativeUnit = "mph",
                    serverToAlternativeConversion = UnitConverter::kmToMiles,
                    alternativeToServerConversion = UnitConverter::milesToKm,
                )
            },
        totalDistance =
            totalDistance?.let {
                DataMetric(
                    name = "Total Distance",
                    value = it.toFloat(),
                    unit = "km",
                    alternativeUnit = "miles",
                    serverToAlternativeConversion = UnitConverter::kmToMiles,
                    alternativeToServerConversion = UnitConverter::milesToKm,
                )
            },
        instantPower =
            instantPower?.let {
                DataMetric(
                    name = "Instant Power",
                    value = it.toFloat(),
                    unit = "watts",
                )
            },
        averagePower =
            averagePower?.let {
                DataMetric(
                    name = "Average Power",
                    value = it.toFloat(),
                    unit = "watts",
                )
            },
        totalEnergy =
            totalEnergy?.let {
                DataMetric(
                    name = "Expended Energy",
                    value = it.toFloat(),
                    unit = "kcal",
                )
            },
        energyPerHour =
            energyPerHour?.let {
                DataMetric(
                    name = "Energy per Hour",
                    value = it.toFloat(),
                    unit = "kcal/hr",
                )
            },
        energyPerMinute =
            energyPerMinute?.let {
                DataMetric(
                    name = "Energy per Minute",
                    value = it.toFloat(),
                    unit = "kcal/min",
                )
            },
        heartRate =
            heartRate?.let {
                DataMetric(
                    name = "Heart Rate",
                    value = it.toFloat(),
                    unit = "bpm",
                )
            },
        elapsedTimeTotal =
            elapsedTime?.let {
                // The source field elapsedTime is published as elapsedTimeTotal, alongside
                // elapsedTimeActive, which is built from activeElapsedTime.
                DataMetric(
                    name = "Total Elapsed Time",
                    value = it.toFloat(),
                    unit = "seconds",
                )
            },
        elapsedTimeActive =
            activeElapsedTime?.let {
                DataMetric(
                    name = "Active Elapsed Time",
                    value = it.toFloat(),
                    unit = "seconds",
                )
            },
        activeRemainingTime =
            activeRemainingTime?.let {
                DataMetric(
                    name = "Active Remaining Time",
                    value = it.toFloat(),
                    unit = "seconds",
                )
            },
        metabolicEquivalent =
            metabolicEquiv?.let {
                // The source field metabolicEquiv is exposed as metabolicEquivalent, with that
                // same phrase used as its unit label.
                DataMetric(
                    name = "Metabolic Equivalent",
                    value = it.toFloat(),
                    unit = "metabolic equivalent",
                )
            },
    )
