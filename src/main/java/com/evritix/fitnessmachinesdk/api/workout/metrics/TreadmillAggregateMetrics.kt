package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.AggregateWorkoutMetricsFields
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillAggregateWorkoutMetrics
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillAggregateWorkoutMetricsFields
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import units.UnitConverter

/**
 * Builds the client view of a finished treadmill workout. Total distance and average pace come
 * from the treadmill-specific field set, while elapsed times, heart rate, burn rate, power and
 * speed come from the generic aggregate field set. Values stay in server units (km, kph, seconds
 * per km). The attached conversions produce the alternative unit on demand, and the reverse
 * conversion lets a value entered in the alternative unit be stored in server units again. Speed
 * reuses the km-to-miles conversion because kph to mph scales by the same factor. The nested
 * remaining-interval block reads from the latest interval status rather than the field getters. Its
 * burn rate is always reported as 0 kcal/min. Its time remaining is converted from a Duration to
 * whole seconds, rounded to the nearest second, so 12.6 s becomes 13.0. Metrics without an
 * alternative unit, such as calories, time, heart rate and power, have no conversion and are shown
 * only in their server unit.
 */
fun TreadmillAggregateWorkoutMetrics.toClientMetrics() =
    TreadmillRealtimeMetrics(
        totalDistance =
            DataMetric(
                name = "Total Distance",
                _value = getMetric(TreadmillAggregateWorkoutMetricsFields.DISTANCE),
                metricUnit = "km",
                imperialUnit = "miles",
                convertToImperial = UnitConverter::kmToMiles,
                convertToMetric = UnitConverter::milesToKm,
            ),
        averagePace =
            DataMetric(
                name = "Average Pace",
                _value = getMetric(TreadmillAggregateWorkoutMetricsFields.PACE),
                metricUnit = "seconds",
                imperialUnit = "seconds",
                convertToImperial = UnitConverter::secondsPerKmToSecondsToMile,
                convertToMetric = UnitConverter::secondsPerMileToSecondsPerKm,
            ),
        remainingIntervalData =
            RemainingIntervalMetrics(
                distanceRemaining =
                    DataMetric(
                        name = "Distance Remaining",
                        _value = latestData.subIntervalDistanceRemaining,
                        metricUnit = "km",
                        imperialUnit = "miles",
                        convertToImperial = UnitConverter::kmToMiles,
                        convertToMetric = UnitConverter::milesToKm,
                    ),
                caloriesRemaining =
                    DataMetric(
                        name = "Calories Remaining",
                        _value = latestData.subIntervalCaloriesRemaining,
                        metricUnit = "kcal",
                    ),
                averageSpeed =
                    DataMetric(
                        name = "Average Speed",
                        _value = latestData.subIntervalAverageSpeed,
                        metricUnit = "kph",
                        imperialUnit = "mph",
                        convertToImperial = UnitConverter::kmToMiles,
                        convertToMetric = UnitConverter::milesToKm,
                    ),
                averagePace =
                    DataMetric(
                        name = "Average Pace",
                        _value = latestData.subIntervalAveragePace,
                        metricUnit = "seconds",
                        imperialUnit = "seconds",
                        convertToImperial = UnitConverter::secondsPerKmToSecondsToMile,
                        convertToMetric = UnitConverter::secondsPerMileToSecondsPerKm,
                    ),
                index = latestData.intervalNumber,
                totalCompleted = latestData.intervalsCompletedCount,
                state = latestData.subIntervalState.toIntervalState(),
                timeRemaining =
                    DataMetric(
                        name = "Time Remaining",
                        _value = latestData.subIntervalTimeRemaining.toDouble(DurationUnit.SECONDS).roundToInt().toFloat(),
                        metricUnit = "seconds",
                    ),
                averageBurnRate =
                    DataMetric(
                        name = "Average Burn Rate",
                        _value = 0f,
                        metricUnit = "kcal/min",
                    ),
            ),
        totalElapsedTime =
            DataMetric(
                name = "Total Elapsed Time",
                _value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME),
                metricUnit = "seconds",
            ),
        activeElapsedTime =
            DataMetric(
                name = "Active Elapsed Time",
                _value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME),
                metricUnit = "seconds",
            ),
        instantHeartRate =
            DataMetric(
                name = "Heart Rate",
                _value = getMetric(AggregateWorkoutMetricsFields.HEART_RATE),
                metricUnit = "bpm",
            ),
        averageBurnRate =
            DataMetric(
                name = "Average Burn Rate",
                _value = getMetric(AggregateWorkoutMetricsFields.BURN_RATE),
                metricUnit = "kcal/min",
            ),
        averagePower =
            DataMetric(
                name = "Average Power",
                _value = getMetric(AggregateWorkoutMetricsFields.POWER),
                metricUnit = "watts",
            ),
        averageSpeed =
            DataMetric(
                name = "Average Speed",
                _value = getMetric(AggregateWorkoutMetricsFields.SPEED),
                metricUnit = "kph",
                imperialUnit = "mph",
                convertToImperial = UnitConverter::kmToMiles,
                convertToMetric = UnitConverter::milesToKm,
            ),
    )
