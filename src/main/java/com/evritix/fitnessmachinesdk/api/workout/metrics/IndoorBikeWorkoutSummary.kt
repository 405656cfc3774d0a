package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.IndoorBikeSummaryMetrics
import kotlinx.datetime.LocalDateTime
import units.UnitConverter

/**
 * Unlike the realtime mapping, every summary field is always present, so each metric is built
 * without null checks.
 */
fun IndoorBikeSummaryMetrics.toClientMetrics(): IndoorBikeWorkoutClientSummary {
    val distance = DataMetric("Distance", totalDistance, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm)
    val maxResistance = DataMetric("Max Resistance", maxResistance)
    val averageResistance = DataMetric("Average Resistance", averageResistance)
    // Cadence here is labelled steps/min, while the realtime mapping labels it rpm.
    val maxCadence = DataMetric("Max Cadence", maxCadence, metricUnit = "steps/min")
    val averageCadence = DataMetric("Average Cadence", averageCadence, metricUnit = "steps/min")
    // Summary speeds carry no mph alternate, so clients can show them in kph only.
    val maxSpeed = DataMetric("Max Speed", maxSpeed, metricUnit = "kph")
    val averageSpeed = DataMetric("Average Speed", averageSpeed, metricUnit = "kph")
    val maxPower = DataMetric("Max Power", maxPower, metricUnit = "watts")
    val averagePower = DataMetric("Average Power", averagePower, metricUnit = "watts")
    val sprintMaxBurnRate = DataMetric("Sprint Max Burn Rate", maxSprintBurnRate, metricUnit = "kcal/min")
    val sprintAverageBurnRate = DataMetric("Sprint Average Burn Rate", averageSprintBurnRate, metricUnit = "kcal/min")
    // Time remaining is truncated to whole seconds, so 90.9 s becomes 90.
    val intervalProgress = IndoorBikeIntervalMetrics(
        timeRemaining = DataMetric("Time Remaining", intervalProgress.timeRemaining.inWholeSeconds.toFloat(), metricUnit="seconds"),
        distanceRemaining = DataMetric("Distance Remaining", intervalProgress.distanceRemaining, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
        index = intervalProgress.index,
        totalCompleted = intervalProgress.totalCompleted,
        state = toIntervalState(intervalProgress.state),
        averageBurnRate = DataMetric("Average Burn Rate", 0.0f, metricUnit = "kcal/min")
    )
    return IndoorBikeWorkoutClientSummary(
        totalDistanceKm = distance,
        maxResistance = maxResistance,
        averageResistance = averageResistance,
        maxCadence = maxCadence,
        averageCadence = averageCadence,
        maxSpeedKph = maxSpeed,
        averageSpeedKph = averageSpeed,
        maxPowerWatts = maxPower,
        avgPowerWatts = averagePower,
        maxSprintBurnRate = sprintMaxBurnRate,
        averageSprintBurnRate = sprintAverageBurnRate,
        intervalMetrics = intervalProgress,
        programId = programId,
        workoutStart = startTime,
        workoutEnd = endTime,
        elapsedSeconds = elapsed.inWholeSeconds.toInt(),
        durationSeconds = duration.inWholeSeconds.toInt(),
        totalCaloriesBurned = DataMetric("Total Calories", totalCalories, metricUnit = "kcal"),
        maxBurnRate = DataMetric("Max Burn Rate", maxBurnRate, metricUnit = "kcal/min"),
        avgBurnRate = DataMetric("Average Burn Rate", averageBurnRate, metricUnit = "kcal/min"),
        avgHeartRate = DataMetric("Average Heart Rate", averageHeartRate, metricUnit = "bpm"),
        maxHeartRate = DataMetric("Max Heart Rate", maxHeartRate, metricUnit = "bpm")
    )
}
