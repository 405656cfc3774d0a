package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.AggregateWorkoutMetricsFields
import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerAggregateMetrics
import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerAggregateWorkoutMetricsFields
import kotlin.time.DurationUnit
import units.UnitConverter

/**
 * Maps finished cross-trainer totals onto the step-based client model. Cross-trainer values come
 * from getCrossTrainerMetric and shared values from getMetric. The interval calorie burn rate is
 * always sent as 0.0f. The time remaining is truncated to whole seconds before it becomes a float,
 * so 90.7 s reads as 90.0. The labels "Total Elapsed Time" and "Active Elapsed Time" sit on
 * activeElapsedTime and pausedElapsedTime, filled from ELAPSED_TOTAL_TIME and ELAPSED_ACTIVE_TIME.
 * Speed reuses the km/miles converters because kph to mph scales by the same factor as km to
 * miles.
 */
internal fun CrossTrainerAggregateMetrics.toClientMetrics(): StepWorkoutMetrics = StepWorkoutMetrics(
    totalDistance = DataMetric(
        name = "Total Distance",
        value = getCrossTrainerMetric(CrossTrainerAggregateWorkoutMetricsFields.DISTANCE),
        standardUnit = "km",
        alternateUnit = "miles",
        standardToAlternate = UnitConverter::kmToMiles,
        alternateToStandard = UnitConverter::milesToKm,
    ),
    averageStepsPerMinute = DataMetric(
        name = "Average Steps/Minute",
        value = getCrossTrainerMetric(CrossTrainerAggregateWorkoutMetricsFields.STEP_RATE),
        standardUnit = "steps/min",
    ),
    totalStrideCount = DataMetric(
        name = "Total Stride Count",
        value = getCrossTrainerMetric(CrossTrainerAggregateWorkoutMetricsFields.STRIDE_COUNT),
        standardUnit = "strides",
    ),
    intervalMetrics = StepIntervalData(
        distanceRemainingMetrics = DataMetric(
            name = "Distance Remaining",
            value = intervalProgress.distanceRemaining,
            standardUnit = "km",
            alternateUnit = "miles",
            standardToAlternate = UnitConverter::kmToMiles,
            alternateToStandard = UnitConverter::milesToKm,
        ),
        intervalIndex = intervalProgress.index,
        totalCompleted = intervalProgress.totalCompleted,
        intervalState = intervalProgress.intervalState.toIntervalState(),
        timeRemaining = DataMetric(
            name = "Time Remaining",
            value = intervalProgress.timeRemaining.toLong(DurationUnit.SECONDS).toFloatSeconds(),
            standardUnit = "seconds",
        ),
        calorieBurnRate = DataMetric(
            name = "Average Burn Rate",
            value = 0.0f,
            standardUnit = "kcal/min",
        ),
    ),
    activeElapsedTime = DataMetric(
        name = "Total Elapsed Time",
        value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME),
        standardUnit = "seconds",
    ),
    pausedElapsedTime = DataMetric(
        name = "Active Elapsed Time",
        value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME),
        standardUnit = "seconds",
    ),
    averageHeartRate = DataMetric(
        name = "Heart Rate",
        value = getMetric(AggregateWorkoutMetricsFields.HEART_RATE),
        standardUnit = "bpm",
    ),
    averageCalorieBurnRate = DataMetric(
        name = "Average Burn Rate",
        value = getMetric(AggregateWorkoutMetricsFields.BURN_RATE),
        standardUnit = "kcal/min",
    ),
    averagePower = DataMetric(
        name = "Average Power",
        value = getMetric(AggregateWorkoutMetricsFields.POWER),
        standardUnit = "watts",
    ),
    averageSpeed = DataMetric(
        name = "Average Speed",
        value = getMetric(AggregateWorkoutMetricsFields.SPEED),
        standardUnit = "kph",
        alternateUnit = "mph",
        standardToAlternate = UnitConverter::kmToMiles,
        alternateToStandard = UnitConverter::milesToKm
    ),
)
