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
 * remaining-interval block reads from the raw metrics object rather than the field getters. Its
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
                value = getTreadmillMetric(TreadmillAggregateWorkoutMetricsFields.DISTANCE),
                unit = "km",
                alternativeUnit = "miles",
                serverToAlternativeConversion = UnitConverter::kmToMiles,
                alternativeToServerConversion = UnitConverter::milesToKm,
            ),
        averagePace =
            DataMetric(
                name = "Average Pace",
                value = getTreadmillMetric(TreadmillAggregateWorkoutMetricsFields.PACE),
                unit = "seconds",
                alternativeUnit = "seconds",
                serverToAlternativeConversion = UnitConverter::secondsPerKmToSecondsToMile,
                alternativeToServerConversion = UnitConverter::secondsPerMileToSecondsPerKm,
            ),
        remainingIntervalMetrics =
            RemainingIntervalMetrics(
                distanceRemaining =
                    DataMetric(
                        name = "Distance Remaining",
                        value = metrics.energyPerHour,
                        unit = "km",
                        alternativeUnit = "miles",
                        serverToAlternativeConversion = UnitConverter::kmToMiles,
                        alternativeToServerConversion = UnitConverter::milesToKm,
                    ),
                caloriesRemaining =
                    DataMetric(
                        name = "Calories Remaining",
                        value = metrics.elapsedTime,
                        unit = "kcal",
                    ),
                averageSpeed =
                    DataMetric(
                        name = "Average Speed",
                        value = metrics.averageSpeed,
                        unit = "kph",
                        alternativeUnit = "mph",
                        serverToAlternativeConversion = UnitConverter::kmToMiles,
                        alternativeToServerConversion = UnitConverter::milesToKm,
                    ),
                averagePace =
                    DataMetric(
                        name = "Average Pace",
                        value = metrics.averagePower,
                        unit = "seconds",
                        alternativeUnit = "seconds",
                        serverToAlternativeConversion = UnitConverter::secondsPerKmToSecondsToMile,
                        alternativeToServerConversion = UnitConverter::secondsPerMileToSecondsPerKm,
                    ),
                activeElapsedTime = metrics.activeElapsedTime,
                activeRemainingTime = metrics.activeRemainingTime,
                intervalState =
                    IntervalStateMapper.toIntervalState(metrics.energyPerMinute),
                timeRemaining =
                    DataMetric(
                        name = "Time Remaining",
                        value = metrics.heartRate.toDouble(DurationUnit.SECONDS).roundToInt().toFloat(),
                        unit = "seconds",
                    ),
                burnRate =
                    DataMetric(
                        name = "Average Burn Rate",
                        value = 0f,
                        unit = "kcal/min",
                    ),
            ),
        elapsedTime =
            DataMetric(
                name = "Total Elapsed Time",
                value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME),
                unit = "seconds",
            ),
        activeElapsedTime =
            DataMetric(
                name = "Active Elapsed Time",
                value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME),
                unit = "seconds",
            ),
        heartRate =
            DataMetric(
                name = "Heart Rate",
                value = getMetric(AggregateWorkoutMetricsFields.HEART_RATE),
                unit = "bpm",
            ),
        burnRate =
            DataMetric(
                name = "Average Burn Rate",
                value = getMetric(AggregateWorkoutMetricsFields.BURN_RATE),
                unit = "kcal/min",
            ),
        averagePower =
            DataMetric(
                name = "Average Power",
                value = getMetric(AggregateWorkoutMetricsFields.POWER),
                unit = "watts",
            ),
        averageSpeed =
            DataMetric(
                name = "Average Speed",
                value = getMetric(AggregateWorkoutMetricsFields.SPEED),
                unit = "kph",
                alternativeUnit = "mph",
                serverToAlternativeConversion = UnitConverter::kmToMiles,
                alternativeToServerConversion = UnitConverter::milesToKm,
            ),
    )
