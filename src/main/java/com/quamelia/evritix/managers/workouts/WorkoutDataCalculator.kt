/*
 * Accumulates workout stream samples into averages and maxima and builds an AppWorkoutData summary
 * from them. addStreamData folds each sample in: rpm, burn rate, heart rate and power get a
 * running Average and a maximum, resistance, speed, incline and pace get averages only, and
 * calories, distance and time take the latest sample's values. addEngineData overwrites the
 * interval count and elapsed time, so whichever method was called last decides the elapsed time.
 * reset returns everything to the starting state between workouts.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.util.Average

class WorkoutDataCalculator {
    private var avgRpm = Average<Double>()
    /**
     * Maxima start at 0.0, so they stay 0.0 unless a sample is greater than zero.
     */
    private var maxRpm: Double = 0.0

    private var avgBurnRate = Average<Double>()
    private var maxBurnRate: Double = 0.0

    private var avgHeartRate = Average<Double>()
    private var maxHeartRate: Double = 0.0

    private var avgPower = Average<Double>()
    private var maxPower: Double = 0.0

    private var avgResistance = Average<Double>()
    private var avgSpeed = Average<Double>()
    private var avgIncline = Average<Double>()
    private var avgPace = Average<Double>()

    private var intervalsCompleted = 0
    private var elapsedTimeInSeconds = 0
    private var calories: Double = 0.0
    private var distance: Double = 0.0

    /**
     * Pace is seconds per mile: 6 mph gives 3600 / 6 = 600. Zero speed returns 0.0 instead of
     * dividing by zero, and that 0.0 is still averaged into avgPace.
     */
    private fun calculatePace(workoutStreamData: WorkoutStreamData): Double {
        return if (workoutStreamData.actualSpeedMPH != 0.0)
            SECONDS_PER_HOUR / workoutStreamData.actualSpeedMPH
        else
            0.0
    }

    fun addEngineData(engineData: WorkoutEngineData) {
        intervalsCompleted = engineData.intervalsCompleted
        elapsedTimeInSeconds = engineData.elapsedWorkoutTime
    }

    /**
     * Calories and distance are treated as running totals from the stream, so only the latest
     * values are kept, while time overwrites any value set by addEngineData.
     */
    fun addStreamData(time: Int, streamData: WorkoutStreamData) {
        avgRpm.add(streamData.rpm)
        maxRpm = Math.max(maxRpm, streamData.rpm)
        avgBurnRate.add(streamData.burnRate)
        maxBurnRate = Math.max(maxBurnRate, streamData.burnRate)
        avgHeartRate.add(streamData.heartRate)
        maxHeartRate = Math.max(maxHeartRate, streamData.heartRate)
        avgPower.add(streamData.power)
        maxPower = Math.max(maxPower, streamData.power)
        avgResistance.add(streamData.resistanceLevel.toDouble())
        avgSpeed.add(streamData.actualSpeedMPH)
        avgIncline.add(streamData.incline)

        calories = streamData.calories
        elapsedTimeInSeconds = time
        distance = streamData.distance

        avgPace.add(calculatePace(streamData))
    }

    /**
     * The calculator does not track the program, so the caller supplies programId.
     */
    fun buildWorkoutData(programId: WorkoutProgramId?) =
        AppWorkoutData(
            programId = programId,
            elapsedTimeInSeconds = elapsedTimeInSeconds,
            calories = calories,
            maxBurnRate = maxBurnRate,
            avgBurnRate = avgBurnRate.getAverage(),
            avgHeartRate = avgHeartRate.getAverage(),
            maxHeartRate = maxHeartRate,
            maxRpm = maxRpm,
            avgRpm = avgRpm.getAverage(),
            maxPower = maxPower,
            avgPower = avgPower.getAverage(),
            avgResistanceLevel = avgResistance.getAverage(),
            avgSpeed = avgSpeed.getAverage(),
            distance = distance,
            avgPace = avgPace.getAverage(),
            avgIncline = avgIncline.getAverage(),
            intervalsCompleted = intervalsCompleted
        )

    /**
     * Replaces each Average with a new instance instead of clearing it, which also drops any
     * reference a caller might still hold to the old one.
     */
    fun reset() {
        avgRpm = Average()
        maxRpm = 0.0

        avgBurnRate = Average()
        maxBurnRate = 0.0

        avgHeartRate = Average()
        maxHeartRate = 0.0

        avgPower = Average()
        maxPower = 0.0

        avgResistance = Average()

        avgSpeed = Average()
        avgIncline = Average()
        avgPace = Average()

        intervalsCompleted = 0
        elapsedTimeInSeconds = 0
        calories = 0.0
        distance = 0.0
    }

    private companion object {
        /**
         * An Int constant divided by a Double speed gives a Double result.
         */
        private const val SECONDS_PER_HOUR = 3600
    }
}
