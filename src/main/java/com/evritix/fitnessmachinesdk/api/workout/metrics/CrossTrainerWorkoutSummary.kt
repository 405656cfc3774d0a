/*
 * Turns a cross-trainer summary into the client-facing ProgramWorkoutSummary, wrapping each number
 * in a DataMetric that carries a display label and unit names. Only the two distance values get
 * km/miles converters. Every other metric passes metricUnit alone, so its imperial unit repeats
 * the metric one and switching unit systems leaves its value unchanged. The interval block is read
 * from latestData rather than from the summary getters, and its times are cut to whole seconds.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerSummaryMetrics
import units.UnitConverter

/**
 * Durations are truncated, not rounded: an interval with 90.7 s left reports 90, and an elapsed
 * time of 3599.9 s becomes 3599. The interval's averageBurnRate is always 0 kcal/min, while the
 * top-level averageBurnRate comes from the summary. Speed metrics carry only "kph", so switching
 * them to imperial keeps both the number and the unit.
 */
fun CrossTrainerSummaryMetrics.toClientMetrics() = ProgramWorkoutSummary(
    totalDistance = DataMetric("Distance", this.getTotalDistance(), metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
    maximumSpeed = DataMetric("Max Speed", this.getMaxSpeed(), metricUnit = "kph"),
    averageSpeed = DataMetric("Average Speed", this.getAverageSpeed(), metricUnit = "kph"),
    maximumStepsPerMinute = DataMetric("Max Steps/Mintue", this.getMaxStepsPerMinute(), metricUnit = "steps/min"),
    averageStepsPerMinute = DataMetric("Average Steps/Minute", this.getAverageStepsPerMinute(), metricUnit = "steps/min"),
    maximumInclination = DataMetric("Max Inclination", this.getMaxInclination()),
    averageInclination = DataMetric("Average Inclination", this.getAverageInclination()),
    maximumRampAngle = DataMetric("Max Ramp Angle", this.getMaxRampAngle()),
    averageRampAngle = DataMetric("Average Ramp Angle", this.getAverageRampAngle()),
    maximumResistance = DataMetric("Max Resistance", this.getMaxResistance()),
    averageResistance = DataMetric("Average Resistance", this.getAverageResistance()),
    maximumPower = DataMetric("Max Power", this.getMaxPower(), metricUnit = "watts"),
    averagePower = DataMetric("Average Power", this.getAveragePower(), metricUnit = "watts"),
    intervalData = StepIntervalData(
        distanceRemaining = DataMetric("Distance Remaining", latestData.subIntervalDistanceRemaining, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
        index = latestData.intervalNumber,
        totalCompleted = latestData.intervalsCompletedCount,
        state = latestData.subIntervalState.toIntervalState(),
        timeRemaining = DataMetric("Time Remaining", latestData.subIntervalTimeRemaining.inWholeSeconds.toFloat(), metricUnit = "seconds"),
        averageBurnRate = DataMetric("Average Burn Rate", 0f, metricUnit = "kcal/min")
    ),
    programId = this.getProgramId(),
    start = this.start,
    end = this.end,
    elapsedActiveTime = this.elapsed.inWholeSeconds.toInt(),
    elapsedTotalTime = this.duration.inWholeSeconds.toInt(),
    calories = DataMetric("Total Calories", this.totalCalories, metricUnit = "kcal"),
    maxBurnRate = DataMetric("Max Burn Rate", this.maxBurnRate, metricUnit = "kcal/min"),
    averageBurnRate = DataMetric("Average Burn Rate", this.averageBurnRate, metricUnit = "kcal/min"),
    averageHeartRate = DataMetric("Average Heart Rate", this.averageHeartRate, metricUnit = "bpm"),
    maxHeartRate = DataMetric("Max Heart Rate", this.maxHeartRate, metricUnit = "bpm"),
)
