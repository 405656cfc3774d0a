/*
 * RecyclerView adapter listing the logged sets of a weights workout, one row per WorkoutInterval.
 * The caller sets exercises, useMetricDisplayUnits and listener. Their setters call no notify
 * method, so refreshing after a change is up to the caller. Each ViewHolder shows the set number,
 * exercise name, reps or time and weight, and passes row clicks to the listener with the row
 * position.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ItemClickListener
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.databinding.ListItemLogExercisesBinding
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.binding.inflater

class WeightsWorkoutLogExercisesAdapter : RecyclerView.Adapter<WeightsWorkoutLogExercisesAdapter.ViewHolder>() {

    //region properties
    var listener: ItemClickListener? = null
    var exercises = listOf<WorkoutInterval>()
    var useMetricDisplayUnits = false

    //endregion

    //region public methods
    override fun getItemCount() = exercises.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        exercises.getOrNull(position)?.let { holder.bindItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ListItemLogExercisesBinding.inflate(parent.inflater, parent,false)
        return ViewHolder(binding)
    }

    //endregion

    //region private methods
    inner class ViewHolder(val binding: ListItemLogExercisesBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The holder listens on the whole row, so a tap anywhere in it reaches onClick.
            binding.root.setOnClickListener(this)
        }

        fun bindItems(interval: WorkoutInterval) {
            with(binding) {
                setTitle.text = itemView.context.getString(R.string.set_metric_bar_label, interval.set)
                exerciseName.text = interval.exerciseDefinition?.name ?: ""
                repsCount.text = getRepsValue(interval)
                repsLabel.text = if (interval.isDurationBasedInterval) {
                        itemView.context.getString(R.string.time)
                    } else {
                        // The plural form comes from repsActual, or 0 when it is null. The count
                        // text beside it may still show the skipped placeholder.
                        itemView.context.resources.getQuantityString(R.plurals.reps_label, interval.repsActual?.toInt() ?: 0)
                    }
                weightLabel.text = if (useMetricDisplayUnits) itemView.context.getString(R.string.weight_units_kilograms) else itemView.context.getString(R.string.weight_units_pounds)
                // Stored weight is in pounds and is converted only for metric display. A null
                // actual weight leaves the text empty.
                weight.text = interval.weightPerSideInLbsActual?.toDouble()?.let {
                    if (useMetricDisplayUnits) FormattingUtil.formatWeightDouble(ConversionUtil.poundsToKilogramsFor552And1090Dumbbells(it)) else FormattingUtil.formatWeightDouble(it)
                }
                // INVISIBLE rather than GONE keeps the space of the weight and its label reserved
                // when the set has no target weight.
                weight.visibility = if (interval.weightPerSideInLbsTarget != null) View.VISIBLE else View.INVISIBLE
                weightLabel.visibility = if (interval.weightPerSideInLbsTarget != null) View.VISIBLE else View.INVISIBLE
                skipped.visibility = if (interval.skipped) View.VISIBLE else View.GONE
            }
        }

        /**
         * Skipped takes priority and shows the placeholder even when values exist. Timed sets show
         * the formatted time under tension and others show repsActual. If the needed value is
         * null, the result is null.
         */
        private fun getRepsValue(interval: WorkoutInterval): String? {
            var statsValue: String? = null
            if (interval.skipped) {
                statsValue = itemView.context.getString(R.string.weights_workout_log_exercises_placeholder)
            } else if (interval.isDurationBasedInterval) {
			interval.timeUnderTensionInSeconds?.let { timeInSeconds ->
				statsValue = FormattingUtil.formatDuration(timeInSeconds, false)
			}
		} else {
                    interval.repsActual?.let { reps ->
                        statsValue = reps.toString()
                    }
                }
            return statsValue

        }

        override fun onClick(view: View) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the row has been
            // removed but not yet rebound, and the listener receives that value too.
            listener?.onClick(view, bindingAdapterPosition)
        }
    }
    //endregion
}
