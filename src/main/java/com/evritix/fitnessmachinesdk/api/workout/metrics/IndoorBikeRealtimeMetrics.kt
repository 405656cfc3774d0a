package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.ExtendedWorkoutMetrics
import units.UnitConverter

/**
 * Extension method to convert ExtendedWorkoutMetrics to IndoorBikeRealtimeClientMetrics
 * with proper unit information
 */
fun ExtendedWorkoutMetrics.toClientMetrics(): IndoorBikeRealtimeClientMetrics {
    // Each source field that is null maps to a null metric, so a reading missing from the machine
    // never shows up as zero.
    return IndoorBikeRealtimeClientMetrics(
        instantCadence = instantCadence?.let {
            DataMetric("Instant Cadence", it.toFloat(), unit = "rpm")
        },
        averageCadence = averageCadence?.let {
            DataMetric("Average Cadence", it.toFloat(), unit = "rpm")
        },
        resistanceLevel = resistanceLevel?.let {
            // Resistance level is a unitless step, so no unit or alternate unit is given.
            DataMetric("Resistance Level", it.toFloat())
        },
        instantSpeed = instantSpeed?.let {
            // Speed is kept in kph with mph as the alternate; the two converters must stay
            // inverses of each other so a round trip returns the same value.
            DataMetric(
                name = "Instant Speed",
                value = it.toFloat(),
                unit = "kph",
                alternateUnit = "mph",
                convertToAlternate = UnitConverter::kmToMiles,
                convertFromAlternate = UnitConverter::milesToKm
            )
        },
        averageSpeed = averageSpeed?.let {
            DataMetric(
                name = "Average Speed",
                value = it.toFloat(),
                unit = "kph",
                alternateUnit = "mph",
                convertToAlternate = UnitConverter::kmToMiles,
                convertFromAlternate = UnitConverter::milesToKm
            )
        },
        totalDistance = totalDistance?.let {
            // Distance is stored in km; the same km-to-miles converter serves distance and speed
            // because both scale by the same factor.
            DataMetric(
                name = "Total Distance",
                value = it.toFloat(),
                unit = "km",
                alternateUnit = "miles",
                convertToAlternate = UnitConverter::kmToMiles,
                convertFromAlternate = UnitConverter::milesToKm
            )
        },
        instantPower = instantPower?.let {
            DataMetric("Instant Power", it.toFloat(), unit = "watts")
        },
        averagePower = averagePower?.let {
            DataMetric("Average Power", it.toFloat(), unit = "watts")
        },
        totalEnergy = totalEnergy?.let {
            DataMetric("Expended Energy", it.toFloat(), unit = "kcal")
        },
        energyPerHour = energyPerHour?.let {
            DataMetric("Energy per Hour", it.toFloat(), unit = "kcal/hr")
        },
        energyPerMinute = energyPerMinute?.let {
            DataMetric("Energy per Minute", it.toFloat(), unit = "kcal/min")
        },
        heartRate = heartRate?.let {
            DataMetric("Heart Rate", it.toFloat(), unit = "bpm")
        },
        elapsedTime = elapsedTime?.let {
            // Elapsed and remaining times are plain second counts turned into floats, so large
            // values may lose whole-second precision.
            DataMetric("Total Elapsed Time", it.toFloat(), unit = "seconds")
        },
        activeElapsedTime = activeElapsedTime?.let {
            DataMetric("Active Elapsed Time", it.toFloat(), unit = "seconds")
        },
        activeRemainingTime = activeRemainingTime?.let {
            DataMetric("Active Remaining Time", it.toFloat(), unit = "seconds")
        },
        metabolicEquiv = metabolicEquiv?.let {
            // The unit is spelled out in full rather than abbreviated.
            DataMetric("Metabolic Equivalent", it.toFloat(), unit = "metabolic equivalent")
        }
    )
}
