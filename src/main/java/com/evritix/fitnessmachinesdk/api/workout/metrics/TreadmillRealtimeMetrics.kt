/*
 * Turns one live treadmill sample into a TreadmillRealtimeMetrics2 of labelled DataMetric values,
 * and defines TreadmillRealtimeMetrics, the aggregate-workout view. Each sample field passes
 * through ?.let, so a null field stays null in the result while a present value, zero included, is
 * wrapped with its display name and server unit. Fields that have an alternative unit also get a
 * forward and a reverse conversion. TreadmillRealtimeMetrics keeps distance, pace and interval
 * data for itself and hands the six shared metrics to the WorkoutMetrics constructor, exposing the
 * interval block through the intervalData override.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics


import com.evritix.fitnessmachinesdk.domain.workout.TreadmillMetricsData
import units.UnitConverter

/**
 * Maps one live treadmill sample to client metrics. Every source field is nullable, and an absent
 * field yields a null metric rather than a zero, so callers can tell "not reported" apart from
 * "reported as 0".
 */
fun TreadmillMetricsData.toClientMetrics() =
    TreadmillRealtimeMetrics2(
        inclination =
            inclination?.let {
                // Inclination is passed through as a percent, with no scaling, clamping or
                // alternative unit.
                DataMetric(
                    name = "Inclination",
                    _value = it,
                    metricUnit = "percent",
                )
            },
        rampAngleSetting =
            rampAngleSetting?.let {
                // Ramp angle is reported in degrees, so only metricUnit is set and no conversion
                // is attached.
                DataMetric(
                    name = "Ramp Angle Setting",
                    _value = it,
                    metricUnit = "degrees",
                )
            },
        positiveElevationGain =
            positiveElevationGain?.let {
                // Gain is held in meters. metersToFeet supplies the feet figure on demand, and
                // feetToMeters turns a value entered in feet back into meters.
                DataMetric(
                    name = "Positive Elevation Gain",
                    _value = it,
                    metricUnit = "meters",
                    imperialUnit = "feet",
                    convertToImperial = UnitConverter::metersToFeet,
                    convertToMetric = UnitConverter::feetToMeters,
                )
            },
        negativeElevationGain =
            negativeElevationGain?.let {
                // Uses the same meter and foot pair as positive gain, and keeps whatever sign the
                // sample carries.
                DataMetric(
                    name = "Negative Elevation Gain",
                    _value = it,
                    metricUnit = "meters",
                    imperialUnit = "feet",
                    convertToImperial = UnitConverter::metersToFeet,
                    convertToMetric = UnitConverter::feetToMeters,
                )
            },
        instantPace =
            instantPace?.let {
                // Unlike the aggregate view, live pace has no per-mile conversion here, so it is
                // shown only in seconds.
                DataMetric(
                    name = "Instant Pace",
                    _value = it,
                    metricUnit = "seconds",
                )
            },
        averagePace =
            averagePace?.let {
                // Like instant pace, average pace keeps seconds only and has no imperial pair.
                DataMetric(
                    name = "Average Pace",
                    _value = it,
                    metricUnit = "seconds",
                )
            },
        forceOnBelt =
            forceOnBelt?.let {
                // Belt force is held in newtons, and newtonToPoundForce with poundForceToNewton
                // give the lbf round trip.
                DataMetric(
                    name = "Force On Belt",
                    _value = it,
                    metricUnit = "N",
                    imperialUnit = "lbf",
                    convertToImperial = UnitConverter::newtonToPoundForce,
                    convertToMetric = UnitConverter::poundForceToNewton,
                )
            },
        powerOutput =
            powerOutput?.let {
                // Power output is in watts and, like every power field in this mapping, has no
                // alternative unit.
                DataMetric(
                    name = "Power Output",
                    _value = it,
                    metricUnit = "watts",
                )
            },
        instantSpeed =
            instantSpeed?.let {
                // kmToMiles yields mph from kph because both units share the per-hour divisor, so
                // the distance factor carries over unchanged.
                DataMetric(
                    name = "Instant Speed",
                    _value = it,
                    metricUnit = "kph",
                    imperialUnit = "mph",
                    convertToImperial = UnitConverter::kmToMiles,
                    convertToMetric = UnitConverter::milesToKm,
                )
            },
        averageSpeed =
            averageSpeed?.let {
                // Average speed uses the same kph and mph conversion pair as instant speed.
                DataMetric(
                    name = "Average Speed",
                    _value = it,
                    metricUnit = "kph",
                    imperialUnit = "mph",
                    convertToImperial = UnitConverter::kmToMiles,
                    convertToMetric = UnitConverter::milesToKm,
                )
            },
        totalDistance =
            totalDistance?.let {
                // Total distance is in km with the km and miles pair, matching the distance in the
                // aggregate view.
                DataMetric(
                    name = "Total Distance",
                    _value = it,
                    metricUnit = "km",
                    imperialUnit = "miles",
                    convertToImperial = UnitConverter::kmToMiles,
                    convertToMetric = UnitConverter::milesToKm,
                )
            },
        instantPower =
            instantPower?.let {
                // Instant power and average power come from separate sample fields, and neither is
                // derived from the other here.
                DataMetric(
                    name = "Instant Power",
                    _value = it,
                    metricUnit = "watts",
                )
            },
        averagePower =
            averagePower?.let {
                DataMetric(
                    name = "Average Power",
                    _value = it,
                    metricUnit = "watts",
                )
            },
        totalEnergy =
            totalEnergy?.let {
                // The totalEnergy field is labelled "Expended Energy" for display and stays in
                // kcal.
                DataMetric(
                    name = "Expended Energy",
                    _value = it,
                    metricUnit = "kcal",
                )
            },
        energyPerHour =
            energyPerHour?.let {
                // Per-hour and per-minute energy are read from separate fields, so no division by
                // 60 happens in this mapping.
                DataMetric(
                    name = "Energy per Hour",
                    _value = it,
                    metricUnit = "kcal/hr",
                )
            },
        energyPerMinute =
            energyPerMinute?.let {
                DataMetric(
                    name = "Energy per Minute",
                    _value = it,
                    metricUnit = "kcal/min",
                )
            },
        heartRate =
            heartRate?.let {
                // Heart rate is in bpm and has no conversion.
                DataMetric(
                    name = "Heart Rate",
                    _value = it,
                    metricUnit = "bpm",
                )
            },
        totalElapsedTime =
            elapsedTime?.let {
                // The sample's elapsedTime field fills the totalElapsedTime slot, the same slot
                // name the aggregate view uses.
                DataMetric(
                    name = "Total Elapsed Time",
                    _value = it,
                    metricUnit = "seconds",
                )
            },
        activeElapsedTime =
            activeElapsedTime?.let {
                DataMetric(
                    name = "Active Elapsed Time",
                    _value = it,
                    metricUnit = "seconds",
                )
            },
        activeRemainingTime =
            activeRemainingTime?.let {
                // Remaining active time is passed through as given in seconds, with no rounding,
                // unlike the Duration rounding used for interval time in the aggregate view.
                DataMetric(
                    name = "Active Remaining Time",
                    _value = it,
                    metricUnit = "seconds",
                )
            },
        metabolicEquiv =
            metabolicEquiv?.let {
                // The unit string repeats the metric name because the metabolic equivalent has no
                // physical unit.
                DataMetric(
                    name = "Metabolic Equivalent",
                    _value = it,
                    metricUnit = "metabolic equivalent",
                )
            },
    )

/**
 * Aggregate-workout metrics for a treadmill. The six shared metrics go to WorkoutMetrics, while
 * distance, pace and interval data stay private here. Every parameter has a default, so callers
 * can build one with any subset of values.
 */
class TreadmillRealtimeMetrics(
    private val totalDistance: DataMetric = DefaultMetrics.getDefaultMetric(),
    private val averagePace: DataMetric = DefaultMetrics.getDefaultMetric(),
    private val remainingIntervalData: RemainingIntervalMetrics = DEFAULT_REMAINING_INTERVAL,
    totalElapsedTime: DataMetric = DefaultMetrics.getDefaultMetric(),
    activeElapsedTime: DataMetric = DefaultMetrics.getDefaultMetric(),
    instantHeartRate: DataMetric = DefaultMetrics.getDefaultMetric(),
    averageBurnRate: DataMetric = DefaultMetrics.getDefaultMetric(),
    averagePower: DataMetric = DefaultMetrics.getDefaultMetric(),
    averageSpeed:DataMetric = DefaultMetrics.getDefaultMetric()
):WorkoutMetrics(
    totalElapsedTime,
    activeElapsedTime,
    instantHeartRate,
    averageBurnRate,
    averagePower,
    averageSpeed
){
    /**
     * Always returns remainingIntervalData, which defaults to DEFAULT_REMAINING_INTERVAL, so this
     * property is never null even when no interval data was supplied.
     */
    override val intervalData: RemainingIntervalMetrics
        get() = remainingIntervalData
}
