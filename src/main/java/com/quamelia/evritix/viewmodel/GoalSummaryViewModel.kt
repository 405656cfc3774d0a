/*
 * Turns a WorkoutGoalProgress into percentages and display strings for time, distance and
 * consistency goals. A missing distance becomes 0.0. Each percentage is a float ratio times 100,
 * truncated to Int.
 */
package com.quamelia.evritix.viewmodel

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutGoalProgress
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import java.text.DecimalFormat

/**
 * View model for screens that display progress against MIP workout goals
 */
class GoalSummaryViewModel(workoutGoalProgress: WorkoutGoalProgress, val modality: MipModality) {
    /**
     * The goal is converted from minutes to seconds and compared directly with timeMax. For
     * example, a goal of 30 gives 1800, and a timeMax of 900 gives 50 percent.
     */
    private val timeGoal = workoutGoalProgress.time.goal * 60
    private val timeMax = workoutGoalProgress.time.max
    private val distanceMax = workoutGoalProgress.distance?.max ?: 0.0

    val timeGoalInMinutes: Int = workoutGoalProgress.time.goal
    val consistencyGoal = workoutGoalProgress.consistency.goal
    val consistencyProgress = workoutGoalProgress.consistency.progress
    val distanceGoal: Double = workoutGoalProgress.distance?.goal ?: 0.0

    /**
     * Example: progress 3 of goal 4 gives 75. A zero goal yields Int.MAX_VALUE, or 0 when the
     * progress is also zero.
     */
    fun consistencyGoalPercentage(): Int =
        (consistencyProgress.toFloat() / consistencyGoal.toFloat() * 100f).toInt()

    /**
     * Only the max is converted to kilometres. The goal is divided as stored. Example: imperial,
     * max 3.0, goal 6.0 gives 50.
     */
    fun distanceGoalPercentage(useMetric: Boolean): Int =
        ((if (useMetric) { ConversionUtil.milesToKilometers(distanceMax) } else { distanceMax }) / distanceGoal * 100f).toInt()

    fun getDistanceGoalString(): String =
        DecimalFormat("0.00").format(distanceGoal)

    /**
     * Shown with one decimal place, while the goal string uses two.
     */
    fun getDistanceMaxString(useMetric: Boolean): String {
        return DecimalFormat("0.0").format(
            if (useMetric) {
                ConversionUtil.milesToKilometers(distanceMax)
            } else {
                distanceMax
            }
        )
    }

    fun getTimeGoalString(): String {
        return FormattingUtil.formatDurationInMinutes(timeGoal)
    }

    fun getTimeMaxString() = FormattingUtil.formatDuration(timeMax)

    fun timeGoalPercentage() = (timeMax.toFloat() / timeGoal.toFloat() * 100f).toInt()
}
