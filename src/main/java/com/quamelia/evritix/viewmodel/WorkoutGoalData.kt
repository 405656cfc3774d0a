/*
 * Holds a workout goal's value, type and unit choice. It formats the goal for display and checks
 * the value against per-type bounds, so a caller can tell whether the value can step lower or
 * higher. Both checks are strict, so a value equal to a bound reports false. goalValue is mutable,
 * while the type and units are fixed.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.WorkoutGoalType
import java.text.DecimalFormat

data class WorkoutGoalData(var goalValue: Double = 0.0,
                           val goalType: WorkoutGoalType = WorkoutGoalType.TIME,
                           val useMetricUnits: Boolean = false) {

    companion object {
        /**
         * Bounds for each goal type. Distance bounds also depend on useMetricUnits.
         */
        const val MIN_TIME_GOAL = 4
        const val MAX_TIME_GOAL = 30

        const val MIN_CONSISTENCY_GOAL = 1
        const val MAX_CONSISTENCY_GOAL = 14

        const val MAX_DISTANCE_GOAL_IN_IMPERIAL = 62
        const val MAX_DISTANCE_GOAL_IN_METRIC = 100

        /**
         * The metric and imperial minimums share the same value.
         */
        const val MIN_DISTANCE_GOAL_IN_IMPERIAL = .25
        const val MIN_DISTANCE_GOAL_IN_METRIC = .25
    }


    fun getFormattedValue(context: Context): String {
        when (goalType) {
            WorkoutGoalType.TIME ->
                return "${goalValue.toInt()} ${context.getString(R.string.time_goal_modal_min)}"
            WorkoutGoalType.CONSISTENCY ->
                return "${goalValue.toInt()}"
            WorkoutGoalType.DISTANCE -> {
                val units = if (useMetricUnits) { context.resources.getString(R.string.km) } else { context.resources.getString(R.string.mi) }
                // Always shows two decimals, so 3.0 becomes "3.00". The separator follows the
                // default locale.
                val formatter = DecimalFormat("0.00")
                return "${formatter.format(goalValue)} $units"
            }
        }
    }

    // goal value > min value of the goal type
    fun isGreaterThanMin(): Boolean {
        // Strict comparison, so a TIME goal of 4.0 returns false.
        when (goalType) {
            WorkoutGoalType.TIME ->
                return goalValue > MIN_TIME_GOAL
            WorkoutGoalType.CONSISTENCY ->
                return goalValue > MIN_CONSISTENCY_GOAL
            WorkoutGoalType.DISTANCE -> {
                if (useMetricUnits) {
                    return goalValue > MIN_DISTANCE_GOAL_IN_METRIC
                } else {
                    return goalValue > MIN_DISTANCE_GOAL_IN_IMPERIAL
                }
            }
        }
    }

    // goal value < max value of the goal type
    fun isLessThanMax(): Boolean {
        // Strict comparison, so 62.0 returns false in imperial and true in metric.
        when (goalType) {
            WorkoutGoalType.TIME ->
                return goalValue < MAX_TIME_GOAL
            WorkoutGoalType.CONSISTENCY ->
                return goalValue < MAX_CONSISTENCY_GOAL
            WorkoutGoalType.DISTANCE -> {
                if (useMetricUnits) {
                    return goalValue < MAX_DISTANCE_GOAL_IN_METRIC
                } else {
                    return goalValue < MAX_DISTANCE_GOAL_IN_IMPERIAL
                }
            }
        }
    }
}
