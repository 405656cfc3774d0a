/*
 * Builds the picker data for the log-exercise screen and hands the chosen values back to
 * WeightsWorkoutManager. The manager supplies the reps/time and weight options. This class adds
 * display labels from string resources and picks a default from the interval. Weights are stored
 * in pounds. Defaults are converted to kilograms for display when the session uses metric units,
 * and recorded weights are converted back to pounds before recordExercise.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.content.Context

import com.quamelia.evritix.R
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.model.WeightsWorkoutLogPickerData
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil

class WeightsWorkoutLogExerciseUseCases(private val workoutManager: WeightsWorkoutManager, private val context: Context, private val sessionStore: SessionStore) {

    //region public methods
    val isMetric: Boolean
        get() = sessionStore.isUsingMetricsUnits

    fun getRepsTimePickerValues(interval: WorkoutInterval): WeightsWorkoutLogPickerData {
        // Reps labels
        val options = this.getExerciseInputOptions(interval)
        // Each option is passed through toInt(), so options are expected to be integer strings.
        // Duration options show as formatted time, and reps options show as the number followed by
        // the plural reps label. trim drops the space when a label is empty.
        val labels: List<String> =
            options.map { option ->
                "${
                    if (interval.isDurationBasedInterval) FormattingUtil.formatDuration(
                        option.toInt(),
                        false
                    ) else option
                } ${getExerciseInputLabel(interval, option.toInt())}".trim()
            }

        // Reps/Time defaults
        var defaultValueRecordType: Int? = 0
        // Two flags pick the default: a skipped timed set uses the planned timeInSeconds, a done
        // timed set uses timeUnderTensionInSeconds, a skipped reps set uses repsTarget and a done
        // reps set uses repsActual.
        if (interval.isDurationBasedInterval && interval.skipped) {
            defaultValueRecordType = (interval.timeInSeconds)
        }	else if (interval.isDurationBasedInterval && !interval.skipped) {
            defaultValueRecordType = (interval.timeUnderTensionInSeconds)
        }
        else if (!interval.isDurationBasedInterval && interval.skipped) {
        	defaultValueRecordType = (interval.repsTarget)
        }
        else if (!interval.isDurationBasedInterval && !interval.skipped) {
        	defaultValueRecordType = (interval.repsActual)

        }

        return WeightsWorkoutLogPickerData(
            values = options,
            displayValues = labels,
            selectedValue = defaultValueRecordType.toString()
        )
    }

    fun getWeightPickerValues(interval: WorkoutInterval): WeightsWorkoutLogPickerData {
        // Weight defaults
        var placeholder: String? = context.getString(R.string.weights_workout_log_exercises_placeholder)
        // With no actual weight, the placeholder string stays and becomes the selected value. With
        // a weight, the placeholder is cleared and the weight is formatted, first converted to
        // kilograms when metric.
        var defaultWeight = interval.weightPerSideInLbsActual?.toDouble()?.let {
                placeholder = null
                if (isMetric) FormattingUtil.formatWeightDouble(
                    ConversionUtil.poundsToKilogramsFor552And1090Dumbbells(it)) else FormattingUtil.formatWeightDouble(it)
        } ?: placeholder
        // Weight labels
        var options = listOf<String>()
        // The manager's options are copied into options. Each label is the option followed by the
        // unit label. If the manager returns null, both lists are empty.
        val labels = getWeightInputOptions()?.let { opts ->
            options = opts.toList()
            options.map { "$it ${getWeightInputLabel()}" }
        } ?: listOf()

        return WeightsWorkoutLogPickerData(
            values = options,
            displayValues = labels,
            placeholder = placeholder,
            selectedValue = defaultWeight

        )
    }

    /**
     * Mutates the caller's map in place, so after this call its weight entry is in pounds.
     */
    fun recordLogExercisePickerValues(exerciseDataTypeValueMap: MutableMap<ExerciseRecordType, Any?>, selectedInterval: WorkoutInterval?) {
        // Account for metric vs. imperial, if needed
        if (isMetric) {
        	// Only WEIGHT_PER_SIDE is converted, and its value must be a Double for the cast to
        	// succeed. Other entries pass through unchanged.
        	exerciseDataTypeValueMap[ExerciseRecordType.WEIGHT_PER_SIDE]?.let { weight ->
        		exerciseDataTypeValueMap[ExerciseRecordType.WEIGHT_PER_SIDE] = ConversionUtil.kilogramsToPounds(weight as Double)
        	}
        }
        // The manager reads each entry with containsKey and a safe cast, so null values pass through.
        @Suppress("UNCHECKED_CAST")
        workoutManager.recordExercise(exerciseDataTypeValueMap as Map<ExerciseRecordType, Any>, selectedInterval)
    }

    //endregion

    //region private methods
    private fun getExerciseInputOptions(interval: WorkoutInterval) =
        workoutManager.getExerciseInputOptions(interval)

    /**
     * value chooses the plural form, for example 1 gives the singular reps label. Timed intervals
     * always use the plain time label.
     */
    private fun getExerciseInputLabel(interval: WorkoutInterval, value: Int) =
         if (interval.isDurationBasedInterval) {
         	context.getString(R.string.time)
        } else {
            context.resources.getQuantityString(R.plurals.reps_label, value)
        }

    /**
     * Gives the uppercased unit, then a slash, then the arm string. It reads isMetric on every
     * call, so a change in the session setting shows on the next build.
     */
    private fun getWeightInputLabel(): String {
        val label = if (isMetric) context.getString(R.string.weight_units_kilograms) else context.getString(R.string.weight_units_pounds)
        return "${label.uppercase()}/${context.getString(R.string.weights_workout_input_label_arm)}"
    }

    private fun getWeightInputOptions(): List<String>? {
        return workoutManager.getWeightInputOptions()
    }

    //endregion
}
