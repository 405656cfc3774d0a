/*
 * Builds an IntervalWorkoutSummary from the domain's IndoorBikeSummaryMetrics, wrapping each
 * aggregate in a DataMetric with a display name and unit. Max and average values come from getter
 * calls on the summary. Current interval status comes from its latestData snapshot, and timing and
 * calorie and heart-rate totals come from its properties. Only the distance values carry imperial
 * units and converters.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.IndoorBikeSummaryMetrics
import kotlinx.datetime.LocalDateTime
import units.UnitConverter

fun IndoorBikeSummaryMetrics.toClientMetrics(): IntervalWorkoutSummary {
    val distance = DataMetric("Distance", getTotalDistance(), metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm)
    val maxResistance = DataMetric("Max Resistance", getMaxResistance())
    val averageResistance = DataMetric("Average Resistance", getAverageResistance())
    val maxCadence = DataMetric("Max Cadence", getMaxCadence(), metricUnit = "steps/min")
    val averageCadence = DataMetric("Average Cadence", getAverageCadence(), metricUnit = "steps/min")
    val maxSpeed = DataMetric("Max Speed", getMaxSpeed(), metricUnit = "kph")
    val averageSpeed = DataMetric("Average Speed", getAverageSpeed(), metricUnit = "kph")
    val maxPower = DataMetric("Max Power", getMaxPower(), metricUnit = "watts")
    val averagePower = DataMetric("Average Power", getAveragePower(), metricUnit = "watts")
    val sprintMaxBurnRate = DataMetric("Sprint Max Burn Rate", getMaxSprintBurnRate(), metricUnit = "kcal/min")
    val sprintAverageBurnRate = DataMetric("Sprint Average Burn Rate", getAverageSprintBurnRate(), metricUnit = "kcal/min")
    // Interval progress reflects latestData, the most recent sub-interval snapshot. Remaining time
    // is a Duration cut to whole seconds before becoming a Float, so 90.7 s becomes 90.0.
    val intervalProgress = IntervalProgress(
        timeRemaining = DataMetric("Time Remaining", latestData.subIntervalTimeRemaining.inWholeSeconds.toFloat(), metricUnit="seconds"),
        distanceRemaining = DataMetric("Distance Remaining", latestData.subIntervalDistanceRemaining, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
        index = latestData.intervalNumber,
        totalCompleted = latestData.intervalsCompletedCount,
        state = latestData.subIntervalState.toIntervalState(),
        averageBurnRate = DataMetric("Average Burn Rate", 0.0f, metricUnit = "kcal/min")
    )
    // The active and total times are Durations reduced to whole seconds and then to Int, which
    // drops any fraction. For example, 125.9 s becomes 125. Active time comes from elapsed, and
    // total time comes from duration.
    return IntervalWorkoutSummary(
        distance = distance,
        maxResistance = maxResistance,
        averageResistance = averageResistance,
        maxCadence = maxCadence,
        averageCadence = averageCadence,
        maxSpeed = maxSpeed,
        averageSpeed = averageSpeed,
        maxPower = maxPower,
        averagePower = averagePower,
        sprintMaxBurnRate = sprintMaxBurnRate,
        sprintAverageBurnRate = sprintAverageBurnRate,
        intervalData = intervalProgress,
        programId = getProgramId(),
        start = start,
        end = end,
        elapsedActiveTime = elapsed.inWholeSeconds.toInt(),
        elapsedTotalTime = duration.inWholeSeconds.toInt(),
        calories = DataMetric("Total Calories", totalCalories, metricUnit = "kcal"),
        maxBurnRate = DataMetric("Max Burn Rate", maxBurnRate, metricUnit = "kcal/min"),
        averageBurnRate = DataMetric("Average Burn Rate", averageBurnRate, metricUnit = "kcal/min"),
        averageHeartRate = DataMetric("Average Heart Rate", averageHeartRate, metricUnit = "bpm"),
        maxHeartRate = DataMetric("Max Heart Rate", maxHeartRate, metricUnit = "bpm")
    )
}
