/*
 * Wraps the domain's nullable bike readings in client-facing DataMetric values with display names
 * and units, and collects them in IndoorBikeRealtimeMetrics. A null reading stays null, so a value
 * that is absent from the source is never turned into zero. Speed and distance carry both metric
 * and imperial units along with converter functions. The other readings carry one metric unit or
 * none. IndoorBikeRealtimeMetrics keeps three bike-only readings itself and passes the shared ones
 * up to RealtimeMetrics.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.ExtendedWorkoutMetrics
import units.UnitConverter

/**
 * Extension method to convert ExtendedWorkoutMetrics to IndoorBikeRealtimeMetrics
 * with proper unit information
 */
fun ExtendedWorkoutMetrics.toClientMetrics(): IndoorBikeRealtimeMetrics {
    // Each argument is built inside ?.let, so the DataMetric constructor only sees present values
    // and a null source value gives a null field.
    return IndoorBikeRealtimeMetrics(
        instantCadence = instantCadence?.let {
            DataMetric("Instant Cadence", it, metricUnit = "rpm")
        },
        averageCadence = averageCadence?.let {
            DataMetric("Average Cadence", it, metricUnit = "rpm")
        },
        resistanceLevel = resistanceLevel?.let {
            // Resistance level passes no unit argument, so its unit fields take whatever defaults
            // DataMetric declares.
            DataMetric("Resistance Level", it)
        },
        instantSpeed = instantSpeed?.let {
            // Both directions of conversion are passed as UnitConverter function references, so
            // DataMetric holds the kilometre-based value together with the means to move between
            // kilometres and miles.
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
            // Distance reuses the same kmToMiles/milesToKm pair as speed, because the per-hour
            // speeds scale by the same kilometre-to-mile factor.
            DataMetric(
                name = "Total Distance",
                _value = it,
                metricUnit = "km",
                imperialUnit = "miles",
                convertToImperial = UnitConverter::kmToMiles,
                convertToMetric = UnitConverter::milesToKm
            )
        },
        instantPower = instantPower?.let {
            DataMetric("Instant Power", it, metricUnit = "watts")
        },
        averagePower = averagePower?.let {
            DataMetric("Average Power", it, metricUnit = "watts")
        },
        totalEnergy = totalEnergy?.let {
            DataMetric("Expended Energy", it, metricUnit = "kcal")
        },
        energyPerHour = energyPerHour?.let {
            DataMetric("Energy per Hour", it, metricUnit = "kcal/hr")
        },
        energyPerMinute = energyPerMinute?.let {
            DataMetric("Energy per Minute", it, metricUnit = "kcal/min")
        },
        heartRate = heartRate?.let {
            DataMetric("Heart Rate", it, metricUnit = "bpm")
        },
        totalElapsedTime = elapsedTime?.let {
            // Elapsed and remaining times are second counts held as floats, so large values may
            // lose whole-second precision.
            DataMetric("Total Elapsed Time", it, metricUnit = "seconds")
        },
        activeElapsedTime = activeElapsedTime?.let {
            DataMetric("Active Elapsed Time", it, metricUnit = "seconds")
        },
        activeRemainingTime = activeRemainingTime?.let {
            DataMetric("Active Remaining Time", it, metricUnit = "seconds")
        },
        metabolicEquiv = metabolicEquiv?.let {
            DataMetric("Metabolic Equivalent", it, metricUnit = "metabolic equivalent")
        }
    )
}

/**
 * Cadence and resistance exist only on this class. The thirteen shared fields are overridden and
 * also passed positionally to RealtimeMetrics, so this argument order must follow that
 * constructor's parameter order. Every parameter defaults to null, so any subset can be supplied.
 */
data class IndoorBikeRealtimeMetrics(
    val instantCadence:DataMetric? = null,
    val averageCadence:DataMetric? = null,
    val resistanceLevel:DataMetric? = null,
    override val instantSpeed:DataMetric? = null,
    override val averageSpeed:DataMetric? = null,
    override val totalDistance:DataMetric? = null,
    override val instantPower:DataMetric? = null,
    override val averagePower:DataMetric? = null,
    override val totalEnergy:DataMetric? = null,
    override val energyPerHour:DataMetric? = null,
    override val energyPerMinute:DataMetric? = null,
    override val heartRate:DataMetric? = null,
    override val totalElapsedTime:DataMetric? = null,
    override val activeElapsedTime:DataMetric? = null,
    override val activeRemainingTime:DataMetric? = null,
    override val metabolicEquiv:DataMetric? = null,
):RealtimeMetrics(
    instantSpeed,
    averageSpeed,
    totalDistance,
    instantPower,
    averagePower,
    totalEnergy,
    energyPerHour,
    energyPerMinute,
    heartRate,
    totalElapsedTime,
    activeElapsedTime,
    activeRemainingTime,
    metabolicEquiv
   )
