package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.TreadmillSummaryMetrics
import units.UnitConverter

/**
 * Maps domain treadmill summary values into client-facing DataMetric objects, each carrying a
 * display label, a primary unit and, where a second unit system applies, a forward and inverse
 * converter. Distance and speed share the km/miles converters because converting kph to mph uses
 * the same factor as km to miles. Pace values are seconds per km, converted to seconds per mile,
 * so both units read "seconds". Inclination, ramp angle, calories, burn rate and heart rate have
 * no secondary unit. Durations are truncated to whole seconds, so 90.9 s becomes 90; elapsed and
 * duration are narrowed to Int. The interval average burn rate is always 0f here, regardless of
 * the domain interval data.
 */
internal fun TreadmillSummaryMetrics.toClientMetrics(): TreadmillWorkoutSummary {
    // Field order follows the TreadmillWorkoutSummary constructor's named arguments, so reordering
    // here is harmless.
    return TreadmillWorkoutSummary(
        totalDistance = DataMetric(
            name = "Total Distance",
            _value = totalDistance,
            metricUnit = "km",
            imperialUnit = "miles",
            convertToImperial = UnitConverter::kmToMiles,
            convertToMetric = UnitConverter::milesToKm
        ),
        averageSpeed = DataMetric(
            name = "Average Speed",
            _value = averageSpeed,
            metricUnit = "kph",
            imperialUnit = "mph",
            convertToImperial = UnitConverter::kmToMiles,
            convertToMetric = UnitConverter::milesToKm
        ),
        maximumPace = DataMetric(
            name = "Maximum Pace",
            _value = maxPace,
            metricUnit = "seconds",
            imperialUnit = "seconds",
            convertToImperial = UnitConverter::secondsPerKmToSecondsToMile,
            convertToMetric = UnitConverter::secondsPerMileToSecondsPerKm
        ),
        averagePace = DataMetric(
            name = "Average Pace",
            _value = averagePace,
            metricUnit = "seconds",
            imperialUnit = "seconds",
            convertToImperial = UnitConverter::secondsPerKmToSecondsToMile,
            convertToMetric = UnitConverter::secondsPerMileToSecondsPerKm
        ),
        averageInclination = DataMetric(
            name = "Average Inclination",
            _value = averageInclination,
            metricUnit = "percent"
        ),
        averageRampAngle = DataMetric(
            name = "Average Ramp Angle",
            _value = averageRampAngle,
            metricUnit = "degrees"
        ),
        intervalData = RemainingIntervalMetrics(
            distanceRemaining = DataMetric(
                name = "Distance Remaining",
                _value = intervalData.distanceRemaining,
                metricUnit = "km",
                imperialUnit = "miles",
                convertToImperial = UnitConverter::kmToMiles,
                convertToMetric = UnitConverter::milesToKm
            ),
            caloriesRemaining = DataMetric(
                name = "Calories Remaining",
                _value = intervalData.caloriesRemaining,
                metricUnit = "kcal"
            ),
            averageSpeed = DataMetric(
                name = "Average Speed",
                _value = intervalData.averageSpeed,
                metricUnit = "kph",
                imperialUnit = "mph",
                convertToImperial = UnitConverter::kmToMiles,
                convertToMetric = UnitConverter::milesToKm
            ),
            averagePace = DataMetric(
                name = "Average Pace",
                _value = intervalData.averagePace,
                metricUnit = "seconds",
                imperialUnit = "seconds",
                convertToImperial = UnitConverter::secondsPerKmToSecondsToMile,
                convertToMetric = UnitConverter::secondsPerMileToSecondsPerKm
            ),
            index = intervalData.index,
            totalCompleted = intervalData.totalCompleted,
            state = intervalData.state.toIntervalState(),
            timeRemaining = DataMetric(
                name = "Time Remaining",
                _value = intervalData.timeRemaining.inWholeSeconds.toFloat(),
                metricUnit = "seconds"
            ),
            averageBurnRate = DataMetric(
                name = "Average Burn Rate",
                _value = 0f,
                metricUnit = "kcal/min"
            )
        ),
        programId = programId,
        startTime = startTime,
        endTime = endTime,
        elapsed = elapsed.inWholeSeconds.toInt(),
        duration = duration.inWholeSeconds.toInt(),
        totalCalories = DataMetric(
            name = "Total Calories",
            _value = totalCalories,
            metricUnit = "kcal"
        ),
        maxBurnRate = DataMetric(
            name = "Max Burn Rate",
            _value = maxBurnRate,
            metricUnit = "kcal/min"
        ),
        averageBurnRate = DataMetric(
            name = "Average Burn Rate",
            _value = averageBurnRate,
            metricUnit = "kcal/min"
        ),
        averageHeartRate = DataMetric(
            name = "Average Heart Rate",
            _value = averageHeartRate,
            metricUnit = "bpm"
        ),
        maxHeartRate = DataMetric(
            name = "Max Heart Rate",
            _value = maxHeartRate,
            metricUnit = "bpm"
        )
    )
}
