/*
 * Binds a period header row by formatting the item's date with FormattingUtil and the view's
 * context into the workoutDate text.
 */
package com.quamelia.evritix.ui.paging.workout.history

import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBinding
import com.quamelia.evritix.util.FormattingUtil

class HistoryPeriodItemHolder(private val binding: ListItemWorkoutHistoryBinding) :
    BaseWorkoutHistoryItemHolder<WorkoutHistoryPeriodUiItem>(binding.root) {
    override fun bind(item: WorkoutHistoryPeriodUiItem, position: Int, listener: ItemClickedListener<WorkoutHistoryPeriodUiItem>) {
        binding.workoutDate.text = FormattingUtil.formatWorkoutHistoryDate(item.date, itemView.context)
    }
}
