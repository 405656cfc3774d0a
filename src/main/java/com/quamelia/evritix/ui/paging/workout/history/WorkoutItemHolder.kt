/*
 * Binds one workout history entry into a card row and slides the card sideways to show selection.
 * In bind, the name, calorie and click views are filled from the item. A later check for weights
 * workouts hides calories even when a value was set. setSelected keeps its own selection flag and
 * calls animateView only on a real change. The view's selected state and offset change only when
 * the holder was built with allowAnimation set.
 */
package com.quamelia.evritix.ui.paging.workout.history

import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.CardViewWorkoutHistoryListItemBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show

class WorkoutItemHolder(private val binding: CardViewWorkoutHistoryListItemBinding, private val allowAnimation: Boolean) : BaseWorkoutHistoryItemHolder<WorkoutHistoryUiItem>(binding.root) {
    private var isSelected: Boolean = false

    /**
     * The selected card moves right by the selected-shift dimension, and a deselected card returns
     * to zero. The animation is posted so it starts after the current call returns.
     */
    private fun animateView(selected: Boolean, duration: Long) {
        val shift = if (selected) {
            itemView.context.resources.getDimensionPixelSize(R.dimen.workout_history_item_selected_shift)
        } else {
            0
        }
        itemView.isSelected = selected
        itemView.post {
            itemView.animate().translationX(shift.toFloat()).setDuration(duration).start()
        }
    }

    fun setSelected(selected: Boolean, animate: Boolean = false) {
        // xor is true only when the value differs, so repeated calls with the same value never
        // re-animate.
        if (isSelected.xor(selected)) {
            isSelected = selected
            // A zero duration places the card at its final offset at once.
            val duration = if (animate) ANIMATION_DURATION else 0L
            if (allowAnimation) {
                animateView(selected, duration)
            }
        }
    }

    override fun bind(item: WorkoutHistoryUiItem, position: Int, listener: ItemClickedListener<WorkoutHistoryUiItem>) {
        with(binding) {
            modalityIcon.background = ContextCompat.getDrawable(itemView.context, item.modalityIconId)
            workoutHistoryDuration.text = item.formattedDuration
            // A null or blank secondary name uses the single name view; otherwise the primary and
            // secondary views replace it.
            if (item.secondaryContentName.isNullOrBlank()) {
                workoutHistoryProgramName.show()
                workoutHistoryProgramName.text = item.primaryName
                workoutHistoryProgramPrimaryName.hide()
                workoutHistoryProgramSecondaryName.hide()
            } else {
                workoutHistoryProgramName.hide()
                workoutHistoryProgramPrimaryName.show()
                workoutHistoryProgramPrimaryName.text = item.primaryName
                workoutHistoryProgramSecondaryName.show()
                workoutHistoryProgramSecondaryName.text = item.secondaryContentName
            }

            item.formattedCaloriesBurned?.let { caloriesBurned ->
                workoutHistoryCalories.text = caloriesBurned
                workoutHistoryCalories.show()
                calText.show()
            } ?: kotlin.run {
                workoutHistoryCalories.hide(false)
                calText.hide(false)
            }

            // The click hands the listener the bound item and the position it was bound at.
            itemView.tag = item.historyId
            itemView.setOnClickListener {
                listener.onItemClicked(item, position)
            }

            // This comes after the calorie block, so weights workouts end with calories hidden
            // even when a value exists.
            if (item.workoutSummary.programConfig?.programId?.isWeightsWorkout() == true) {
                workoutHistoryCalories.hide(false)
                calText.hide(false)
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 250
    }
}
