package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerSummaryMetrics
import units.UnitConverter

/**
 * Maps domain summary values into client DataMetric wrappers. Only distance carries a km-to-miles
 * conversion; speed fields have no imperial unit or converter, so switching them to imperial keeps
 * kph and the same number. Unitless fields such as inclination, ramp angle and resistance get an
 * empty unit string. Interval burn rate is always reported as 0, not taken from the domain.
 * Elapsed times are truncated to whole seconds, so 59.9 seconds becomes 59.
 */
fun CrossTrainerSummaryMetrics.toClientMetrics() = CrossTrainerWorkoutSummary(
    totalDistance = DataMetric("Distance", this.totalDistance, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
    maxSpeed = DataMetric("Max Speed", this.maxSpeed, metricUnit = "kph"),
    averageSpeed = DataMetric("Average Speed", this.averageSpeed, metricUnit = "kph"),
    maxSPM = DataMetric("Max Steps/Mintue", this.maxStepsPerMinute, metricUnit = "steps/min"),
    averageSPM = DataMetric("Average Steps/Minute", this.averageStepsPerMinute, metricUnit = "steps/min"),
    maxInclination = DataMetric("Max Inclination", this.maxInclination),
    averageInclination = DataMetric("Average Inclination", this.averageInclination),
    maxRampAngle = DataMetric("Max Ramp Angle", this.maxRampAngle),
    averageRampAngle = DataMetric("Average Ramp Angle", this.averageRampAngle),
    maxResistance = DataMetric("Max Resistance", this.maxResistance),
    averageResistance = DataMetric("Average Resistance", this.averageResistance),
    maxPower = DataMetric("Max Power", this.maxPower, metricUnit = "watts"),
    averagePower = DataMetric("Average Power", this.averagePower, metricUnit = "watts"),
    intervalMetrics = CrossTrainerIntervalMetrics(
        distanceRemaining = DataMetric("Distance Remaining", this.intervalProgress.distanceRemaining, metricUnit = "km", imperialUnit = "miles", convertToImperial = UnitConverter::kmToMiles, convertToMetric = UnitConverter::milesToKm),
        index = this.intervalProgress.index,
        totalCompleted = this.intervalProgress.totalCompleted,
        state = this.intervalProgress.state.toIntervalState(),
        timeRemaining = DataMetric("Time Remaining", this.intervalProgress.timeRemaining.toSeconds(), metricUnit = "seconds"),
        averageBurnRate = DataMetric("Average Burn Rate", 0f, metricUnit = "kcal/min")
    ),
    programId = this.programId,
    startTime = this.startTime,
    endTime = this.endTime,
    elapsedActive = this.elapsed.toSeconds().toInt(),
    elapsedTotal = this.duration.toSeconds().toInt(),
    totalCalories = DataMetric("Total Calories", this.totalCalories, metricUnit = "kcal"),
    maxBurnRate = DataMetric("Max Burn Rate", this.maxBurnRate, metricUnit = "kcal/min"),
    averageBurnRate = DataMetric("Average Burn Rate", this.averageBurnRate, metricUnit = "kcal/min"),
    averageHeartrate = DataMetric("Average Heart Rate", this.averageHeartRate, metricUnit = "bpm"),
    maxHeartrate = DataMetric("Max Heart Rate", this.maxHeartRate, metricUnit = "bpm"),
)
