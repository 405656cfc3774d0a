/*
 * Maps indoor-bike aggregate metrics onto the client IntervalMetrics shape, wrapping each number
 * in a labelled DataMetric. Cadence and distance are read through getIndoorBikeMetric with
 * bike-specific fields, and the other values through getMetric with the shared aggregate fields.
 * The interval progress block comes from latestData.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.AggregateWorkoutMetricsFields
import com.evritix.fitnessmachinesdk.domain.workout.IndoorBikeAggregateMetrics
import com.evritix.fitnessmachinesdk.domain.workout.IndoorBikeAggregateWorkoutMetricsFields
import kotlin.time.DurationUnit
import units.UnitConverter

internal fun IndoorBikeAggregateMetrics.toClientMetrics() = IntervalMetrics(
    averageCadence = DataMetric("Average Cadence", this.getIndoorBikeMetric(IndoorBikeAggregateWorkoutMetricsFields.CADENCE), metricUnit = "rpm"),
    totalDistance = DataMetric("Total Distance", this.getIndoorBikeMetric(IndoorBikeAggregateWorkoutMetricsFields.DISTANCE), metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
    intervalData = IntervalProgress(
        distanceRemaining = DataMetric("Distance Remaining", latestData.subIntervalDistanceRemaining, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
        index = latestData.intervalNumber,
        totalCompleted = latestData.intervalsCompletedCount,
        state = latestData.subIntervalState.toIntervalState(),
        timeRemaining = DataMetric("Time Remaining", latestData.subIntervalTimeRemaining.toDouble(DurationUnit.SECONDS).toFloat(), metricUnit = "seconds"),
        averageBurnRate = DataMetric("Average Burn Rate", 0f, metricUnit = "kcal/min"),
    ),
    totalElapsedTime = DataMetric("Total Elapsed Time", this.getMetric(AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME), metricUnit = "seconds"),
    activeElapsedTime = DataMetric("Active Elapsed Time", this.getMetric(AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME), metricUnit = "seconds"),
    instantHeartRate = DataMetric("Heart Rate", this.getMetric(AggregateWorkoutMetricsFields.HEART_RATE), metricUnit = "bpm"),
    averageBurnRate = DataMetric("Average Burn Rate", this.getMetric(AggregateWorkoutMetricsFields.BURN_RATE), metricUnit = "kcal/min"),
    averagePower = DataMetric("Average Power", this.getMetric(AggregateWorkoutMetricsFields.POWER), metricUnit = "watts"),
    averageSpeed = DataMetric("Average Speed", getMetric(AggregateWorkoutMetricsFields.SPEED), metricUnit = "kph", imperialUnit = "mph", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
)
