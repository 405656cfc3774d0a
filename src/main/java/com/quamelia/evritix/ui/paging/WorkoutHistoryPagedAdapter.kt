/*
 * Shows a paged list that mixes date-period headers with workout rows and keeps one workout
 * selected. getItemViewType maps each item's class to a view type, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder binds the holder and marks the row whose historyId equals
 * selectedHistoryId. A click on a workout row stores its id, refreshes the old and new rows with
 * an animating payload, and then calls workoutSelectListener.
 */
package com.quamelia.evritix.ui.paging

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.quamelia.evritix.databinding.CardViewWorkoutHistoryListItemBinding
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBinding
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryItemHolder
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.HistoryPeriodItemHolder
import com.quamelia.evritix.ui.paging.workout.history.ItemClickedListener
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryPeriodUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutItemHolder
import com.quamelia.evritix.util.binding.inflater
import timber.log.Timber

class WorkoutHistoryPagedAdapter(
    private val allowAnimation: Boolean,
    private val workoutSelectListener: (historyId: String) -> Unit
) : PagedListAdapter<BaseWorkoutHistoryUiItem, BaseWorkoutHistoryItemHolder<BaseWorkoutHistoryUiItem>>(diffCallback) {

    internal var selectedHistoryId: String = ""
    /**
     * Row index of the selection; -1 means none, which getSelectedPosition reports as null.
     */
    internal var selectedPosition = -1

    /**
     * Clicks on period headers are ignored. For a workout row the id is stored before the rows are
     * refreshed, so their rebind sees the new selection.
     */
    private val internalItemSelectedListener = ItemClickedListener { item: BaseWorkoutHistoryUiItem, position: Int ->
        if (item is WorkoutHistoryUiItem) {
            selectedHistoryId = item.historyId
            setSelectedPosition(position)
            workoutSelectListener(item.historyId)
        }
    }

    // Refreshes the new row and the previously selected one, or the whole list if the old row is not a workout
    private fun setSelectedPosition(position: Int) {
        notifyItemChanged(position, UpdatePayload(true))
        val oldPosition = getSelectedPosition()
        var previousRefreshed = false
        // Example: the selection is at row 3, a workout, and row 5 is clicked. Rows 5 and 3 get
        // the payload, and selectedPosition becomes 5. With no earlier selection, or a non-workout
        // row at the old index, the whole list is redrawn instead.
        if (oldPosition != null) {
            val oldItem = currentList?.getOrNull(selectedPosition)
            if (oldItem != null && oldItem is WorkoutHistoryUiItem) {
                notifyItemChanged(selectedPosition, UpdatePayload(true))
                previousRefreshed = true
            }
        }
        if (!previousRefreshed) {
            notifyDataSetChanged()
        }
        selectedPosition = position
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull yields null for an index past the end or a null entry, and that case throws
        // below, as any other subtype does.
        val item = currentList?.getOrNull(position)

        return when {
            item is WorkoutHistoryPeriodUiItem -> VIEW_TYPE_PERIOD_TITLE
            item is WorkoutHistoryUiItem -> VIEW_TYPE_WORKOUT
            else -> {
                val exception = IllegalStateException("Illegal state in workout history adapter")
                Timber.e(exception, exception.localizedMessage)
                throw exception
            }
        }
    }

    fun getSelectedPosition(): Int? {
        return if (selectedPosition == -1) {
            null
        } else {
            selectedPosition
        }
    }

    fun setSelectedHistoryId(historyId: String) {
        // Picks the last row with this id. When none matches, indexOfLast gives -1, which
        // coerceAtLeast turns into 0; a missing list also gives 0.
        selectedPosition = currentList
            ?.indexOfLast { it is WorkoutHistoryUiItem && it.historyId == historyId }
            ?.coerceAtLeast(0) ?: 0
        selectedHistoryId = historyId
        // The full redraw carries no payload, so the selection changes without animation.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseWorkoutHistoryItemHolder<BaseWorkoutHistoryUiItem> {
        val result = when (viewType) {
            VIEW_TYPE_PERIOD_TITLE -> {
                val binding = ListItemWorkoutHistoryBinding.inflate(parent.inflater, parent, false)
                HistoryPeriodItemHolder(binding)
            }
            VIEW_TYPE_WORKOUT -> {
                val binding = CardViewWorkoutHistoryListItemBinding.inflate(parent.inflater, parent, false)
                WorkoutItemHolder(binding, allowAnimation)
            }
            else -> {
                val exception = IllegalStateException("Illegal state in workout history adapter for holder creation")
                Timber.e(exception, exception.localizedMessage)
                throw exception
            }
        }

        // The cast is unchecked, so each holder must only receive items of its own view type;
        // getItemViewType and this when keep them paired.
        @Suppress("UNCHECKED_CAST")
        return result as BaseWorkoutHistoryItemHolder<BaseWorkoutHistoryUiItem>
    }

    override fun onBindViewHolder(holder: BaseWorkoutHistoryItemHolder<BaseWorkoutHistoryUiItem>, position: Int) {
        // The empty payload list makes animate false below.
        return onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: BaseWorkoutHistoryItemHolder<BaseWorkoutHistoryUiItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // PagedListAdapter returns null for placeholder rows, and these are left unbound.
        val item = this.getItem(position)
        if (item == null) {
            Timber.w("Unexpected null item in list")
            return
        }

        val historyItem = item as? WorkoutHistoryUiItem
        // A period item gives null here, which never equals the non-null selectedHistoryId.
        val isSelected = historyItem?.historyId == selectedHistoryId
        holder.bind(item, position, internalItemSelectedListener)
        // Only the payload rebinds sent from setSelectedPosition animate the selection; full binds
        // pass false.
        val animate = payloads.find { it is UpdatePayload }?.let { (it as UpdatePayload).animate } ?: false
        (holder as? WorkoutItemHolder)?.setSelected(isSelected, animate)
    }

    private data class UpdatePayload(val animate: Boolean)

    companion object {
        private const val VIEW_TYPE_PERIOD_TITLE = 0
        private const val VIEW_TYPE_WORKOUT = 1

        private val diffCallback = object : DiffUtil.ItemCallback<BaseWorkoutHistoryUiItem>() {
            override fun areItemsTheSame(
                oldItem: BaseWorkoutHistoryUiItem,
                newItem: BaseWorkoutHistoryUiItem
            ): Boolean {
                // Identity is full equality, which for both data-class subtypes compares every
                // constructor property.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BaseWorkoutHistoryUiItem,
                newItem: BaseWorkoutHistoryUiItem
            ): Boolean {
                // Always true, because items reaching this check are already equal.
                return true
            }
        }
    }
}
