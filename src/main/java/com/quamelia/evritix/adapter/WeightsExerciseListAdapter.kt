/*
 * Lists the intervals of a past weights workout, one row per interval, and groups the rows under a
 * round header that appears only where the round changes. Each row shows the exercise name and
 * either a formatted duration or a rep count with a plural label. For exercises with weighted
 * equipment, a row also shows the per-side weight, converted to kilograms or kept in pounds
 * according to useMetricDisplayUnits. The interval list and the unit flag come from the
 * constructor and are read during binding.
 */
package com.quamelia.evritix.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.databinding.ExerciseChartListItemBinding
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.binding.inflater
import kotlin.math.roundToInt

internal class WeightsExerciseListAdapter(
    private var exerciseIntervals: List<WorkoutInterval>,
    private var useMetricDisplayUnits: Boolean
) : RecyclerView.Adapter<WeightsExerciseListAdapter.ViewHolder>() {
    override fun getItemCount(): Int = exerciseIntervals.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exerciseInterval = exerciseIntervals[position]
        holder.bindItems(exerciseInterval)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflater
            .let { inflater -> ExerciseChartListItemBinding.inflate(inflater, parent, false) }
        return ViewHolder(binding)
    }

    /**
     * Compares each row's round with the previous row's round. For rounds [1, 1, 2], positions 0
     * and 2 show a header and position 1 does not.
     */
    private fun shouldShowRoundHeader(position: Int): Boolean {
        return if (position == 0) {
            true
        } else {
            val previousInterval = exerciseIntervals[position - 1]
            val currentInterval = exerciseIntervals[position]
            previousInterval.round != currentInterval.round
        }
    }

    private fun shouldAdjustTopMargin(position: Int): Boolean {
        return position != 0
    }

    inner class ViewHolder(val binding: ExerciseChartListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(interval: WorkoutInterval) {
            // Every row after the first gets the extra top margin above its round title.
            if (shouldAdjustTopMargin(absoluteAdapterPosition)) {
                (binding.roundsTitleTextView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    itemView.context.resources.getDimensionPixelSize(
                        R.dimen.weights_exercise_past_workout_rounds_margin
                    )
            }

            // A null or below-one actual rep count shows the default placeholder. For example, 0
            // gives the placeholder and 12 gives "12".
            val intervalReps = interval.repsActual?.let {
                when {
                    it < 1 ->
                        itemView.context.getString(R.string.workout_summary_weights_actual_reps_default)
                    else -> it.toString()
                }
            } ?: itemView.context.getString(R.string.workout_summary_weights_actual_reps_default)

            // Duration-based intervals show time under tension instead of reps. A null duration
            // sets the text to null, which leaves it empty.
            if (interval.isDurationBasedInterval) {
                binding.exerciseRepsLabel.text = itemView.context.getString(R.string.time)
                binding.exerciseRepsActual.text =
                    interval.timeUnderTensionInSeconds?.toInt()?.let {
                        FormattingUtil.formatDuration(it, false)
                    }
            } else {
                // The plural form is chosen from the actual reps, with null counted as 0.
                binding.exerciseRepsLabel.text = itemView.context.resources
                    ?.getQuantityString(R.plurals.reps_label, interval.repsActual?.toInt() ?: 0)
                binding.exerciseRepsActual.text =
                    itemView.context.getString(
                        R.string.workout_summary_weights_actual_reps_label,
                        intervalReps
                    )
            }

            setWeightText(interval)
            binding.exerciseName.text = interval.exerciseDefinition?.name
            // The round title and its divider are shown or hidden together, based on the same
            // round-change check.
            binding.roundsTitleTextView.visibility =
                if (shouldShowRoundHeader(bindingAdapterPosition)) View.VISIBLE else View.GONE
            binding.roundHeaderDivider.visibility =
                if (shouldShowRoundHeader(bindingAdapterPosition).not()) View.GONE else View.VISIBLE
            // A missing round number is shown as round 1.
            binding.roundsTitleTextView.text =
                itemView.context.getString(
                    R.string.weights_workout_reps_round_title,
                    interval.round ?: 1L
                )
        }

        private fun setWeightText(interval: WorkoutInterval) {
            val exercise = interval.exerciseDefinition

            if (exercise?.hasWeightedEquipment() == true) {
                binding.exerciseWeightsActual.visibility = View.VISIBLE
                binding.exerciseWeightLabel.visibility = View.VISIBLE

                // In metric mode the pounds value is converted and rounded to the nearest whole
                // kilogram, so a value of about 22.7 kg shows as 23. Otherwise the pound value
                // goes to the format string unchanged. A null weight uses the lbs default string
                // in either mode.
                val weightText: String = interval.weightPerSideInLbsActual?.toDouble()?.let { lbs ->
                    if (useMetricDisplayUnits) {
                        val kgValue = ConversionUtil.poundsToKilograms(lbs)!!.roundToInt()

                        itemView.context.getString(
                            R.string.workout_summary_weights_actual_kg_label,
                            kgValue
                        )
                    } else {
                        itemView.context.getString(
                            R.string.workout_summary_weights_actual_lbs_label,
                            lbs
                        )
                    }
                } ?: itemView.context.getString(R.string.workout_summary_weights_actual_lbs_default)

                binding.exerciseWeightsActual.text = weightText

                val weightUnitLabel =
                    if (useMetricDisplayUnits) {
                        itemView.context.getString(R.string.weight_units_kilograms)
                    } else {
                        itemView.context.getString(R.string.weight_units_pounds)
                    }
                binding.exerciseWeightLabel.text = weightUnitLabel
            } else {
                // INVISIBLE rather than GONE keeps the space of the weight views, so rows without
                // weights keep the same layout.
                binding.exerciseWeightsActual.visibility = View.INVISIBLE
                binding.exerciseWeightLabel.visibility = View.INVISIBLE
            }
        }
    }
}
