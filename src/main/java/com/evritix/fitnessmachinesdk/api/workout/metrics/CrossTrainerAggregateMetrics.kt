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
        _value = getCrossTrainerMetric(CrossTrainerAggregateWorkoutMetricsFields.DISTANCE),
        metricUnit = "km",
        imperialUnit = "miles",
        convertToImperial = UnitConverter::kmToMiles,
        convertToMetric = UnitConverter::milesToKm,
    ),
    averageStepsPerMinute = DataMetric(
        name = "Average Steps/Minute",
        _value = getCrossTrainerMetric(CrossTrainerAggregateWorkoutMetricsFields.STEP_RATE),
        metricUnit = "steps/min",
    ),
    totalStrideCount = DataMetric(
        name = "Total Stride Count",
        _value = getCrossTrainerMetric(CrossTrainerAggregateWorkoutMetricsFields.STRIDE_COUNT),
        metricUnit = "strides",
    ),
    intervalMetrics = StepIntervalData(
        distanceRemainingMetrics = DataMetric(
            name = "Distance Remaining",
            _value = intervalProgress.distanceRemaining,
            metricUnit = "km",
            imperialUnit = "miles",
            convertToImperial = UnitConverter::kmToMiles,
            convertToMetric = UnitConverter::milesToKm,
        ),
        intervalIndex = intervalProgress.index,
        totalCompleted = intervalProgress.totalCompleted,
        intervalState = intervalProgress.intervalState.toIntervalState(),
        timeRemaining = DataMetric(
            name = "Time Remaining",
            _value = intervalProgress.timeRemaining.toLong(DurationUnit.SECONDS).toFloatSeconds(),
            metricUnit = "seconds",
        ),
        calorieBurnRate = DataMetric(
            name = "Average Burn Rate",
            _value = 0.0f,
            metricUnit = "kcal/min",
        ),
    ),
    activeElapsedTime = DataMetric(
        name = "Total Elapsed Time",
        _value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME),
        metricUnit = "seconds",
    ),
    pausedElapsedTime = DataMetric(
        name = "Active Elapsed Time",
        _value = getMetric(AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME),
        metricUnit = "seconds",
    ),
    averageHeartRate = DataMetric(
        name = "Heart Rate",
        _value = getMetric(AggregateWorkoutMetricsFields.HEART_RATE),
        metricUnit = "bpm",
    ),
    averageCalorieBurnRate = DataMetric(
        name = "Average Burn Rate",
        _value = getMetric(AggregateWorkoutMetricsFields.BURN_RATE),
        metricUnit = "kcal/min",
    ),
    averagePower = DataMetric(
        name = "Average Power",
        _value = getMetric(AggregateWorkoutMetricsFields.POWER),
        metricUnit = "watts",
    ),
    averageSpeed = DataMetric(
        name = "Average Speed",
        _value = getMetric(AggregateWorkoutMetricsFields.SPEED),
        metricUnit = "kph",
        imperialUnit = "mph",
        convertToImperial = UnitConverter::kmToMiles,
        convertToMetric = UnitConverter::milesToKm
    ),
)
