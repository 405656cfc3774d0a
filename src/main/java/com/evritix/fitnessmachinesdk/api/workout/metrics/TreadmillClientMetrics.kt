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
            label = "Total Distance",
            value = totalDistance,
            unit = "km",
            secondaryUnit = "miles",
            secondaryUnitConversion = UnitConverter::kmToMiles,
            secondaryUnitInverseConversion = UnitConverter::milesToKm
        ),
        averageSpeed = DataMetric(
            label = "Average Speed",
            value = averageSpeed,
            unit = "kph",
            secondaryUnit = "mph",
            secondaryUnitConversion = UnitConverter::kmToMiles,
            secondaryUnitInverseConversion = UnitConverter::milesToKm
        ),
        maximumPace = DataMetric(
            label = "Maximum Pace",
            value = maxPace,
            unit = "seconds",
            secondaryUnit = "seconds",
            secondaryUnitConversion = UnitConverter::secondsPerKmToSecondsToMile,
            secondaryUnitInverseConversion = UnitConverter::secondsPerMileToSecondsPerKm
        ),
        averagePace = DataMetric(
            label = "Average Pace",
            value = averagePace,
            unit = "seconds",
            secondaryUnit = "seconds",
            secondaryUnitConversion = UnitConverter::secondsPerKmToSecondsToMile,
            secondaryUnitInverseConversion = UnitConverter::secondsPerMileToSecondsPerKm
        ),
        averageInclination = DataMetric(
            label = "Average Inclination",
            value = averageInclination,
            unit = "percent"
        ),
        averageRampAngle = DataMetric(
            label = "Average Ramp Angle",
            value = averageRampAngle,
            unit = "degrees"
        ),
        intervalData = RemainingIntervalMetrics(
            distanceRemaining = DataMetric(
                label = "Distance Remaining",
                value = intervalData.distanceRemaining,
                unit = "km",
                secondaryUnit = "miles",
                secondaryUnitConversion = UnitConverter::kmToMiles,
                secondaryUnitInverseConversion = UnitConverter::milesToKm
            ),
            caloriesRemaining = DataMetric(
                label = "Calories Remaining",
                value = intervalData.caloriesRemaining,
                unit = "kcal"
            ),
            averageSpeed = DataMetric(
                label = "Average Speed",
                value = intervalData.averageSpeed,
                unit = "kph",
                secondaryUnit = "mph",
                secondaryUnitConversion = UnitConverter::kmToMiles,
                secondaryUnitInverseConversion = UnitConverter::milesToKm
            ),
            averagePace = DataMetric(
                label = "Average Pace",
                value = intervalData.averagePace,
                unit = "seconds",
                secondaryUnit = "seconds",
                secondaryUnitConversion = UnitConverter::secondsPerKmToSecondsToMile,
                secondaryUnitInverseConversion = UnitConverter::secondsPerMileToSecondsPerKm
            ),
            index = intervalData.index,
            totalCompleted = intervalData.totalCompleted,
            state = intervalData.state.toIntervalState(),
            timeRemaining = DataMetric(
                label = "Time Remaining",
                value = intervalData.timeRemaining.inWholeSeconds.toFloat(),
                unit = "seconds"
            ),
            averageBurnRate = DataMetric(
                label = "Average Burn Rate",
                value = 0f,
                unit = "kcal/min"
            )
        ),
        programId = programId,
        startTime = startTime,
        endTime = endTime,
        elapsed = elapsed.inWholeSeconds.toInt(),
        duration = duration.inWholeSeconds.toInt(),
        totalCalories = DataMetric(
            label = "Total Calories",
            value = totalCalories,
            unit = "kcal"
        ),
        maxBurnRate = DataMetric(
            label = "Max Burn Rate",
            value = maxBurnRate,
            unit = "kcal/min"
        ),
        averageBurnRate = DataMetric(
            label = "Average Burn Rate",
            value = averageBurnRate,
            unit = "kcal/min"
        ),
        averageHeartRate = DataMetric(
            label = "Average Heart Rate",
            value = averageHeartRate,
            unit = "bpm"
        ),
        maxHeartRate = DataMetric(
            label = "Max Heart Rate",
            value = maxHeartRate,
            unit = "bpm"
        )
    )
}
