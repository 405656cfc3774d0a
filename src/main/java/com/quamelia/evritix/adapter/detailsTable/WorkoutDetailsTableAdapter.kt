/*
 * Details table adapter for the workout summary that lays items out in a set number of columns and
 * pads each cell by its column. updateData with a WorkoutDetailsTableData stores the column count
 * and then calls the base updateData. That redraw runs onBindViewHolder, which binds the text
 * through the base holder and then calls setItemViewPadding with the current columns.
 */
package com.quamelia.evritix.adapter.detailsTable

import android.view.ViewGroup

import androidx.core.view.updatePadding

import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ListWorkoutCompleteSummaryDetailsBinding
import com.quamelia.evritix.util.binding.inflater

class WorkoutDetailsTableAdapter() :
    BaseDetailsTableAdapter<WorkoutDetailsTableAdapter.ViewHolder>(listOf()) {

    /**
     * Stays 1 until a WorkoutDetailsTableData arrives; the base updateData(List) overload leaves
     * it unchanged.
     */
    private var columns: Int = 1

    constructor(items: List<DetailsTableItem>, columns: Int) : this() {
        updateData(WorkoutDetailsTableData(items, columns))
    }

    fun updateData(data: WorkoutDetailsTableData) {
        // Set before the base update, because its notifyDataSetChanged rebinds rows and the
        // padding reads columns.
        columns = data.columns
        updateData(data.items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListWorkoutCompleteSummaryDetailsBinding.inflate(parent.inflater, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setItemViewPadding(columns, position)
    }

    inner class ViewHolder(val binding: ListWorkoutCompleteSummaryDetailsBinding)
        : BaseDetailsTableAdapter.ViewHolder(
            binding.root,
            binding.detailType,
            binding.detailValue,
            binding.detailValueUnit
        ) {

        fun setItemViewPadding(columns: Int, position: Int) = with(binding.root) {
            // One column, zero or a negative count all take this branch, which also keeps the
            // modulo below from dividing by zero.
            if (columns <= 1) {
                title.updatePadding(left = 0, right = 0, top = 0, bottom = 0)
                value.updatePadding(left = 0, right = 0, top = 0, bottom = 0)
                units.updatePadding(left = 0, right = 0, top = 0, bottom = 0)
            } else {
                // Column of the item within its row
                val position = position % columns
                // Both branches set padding because recycled holders keep the padding of the
                // position they last showed.
                if (position == 0) {
                    title.updatePadding(left = 0, right = 0, top = 0, bottom = 0)
                } else {
                    title.updatePadding(
                        left = context.resources.getDimensionPixelSize(
                            R.dimen.workout_summary_detail_type_padding
                        ),
                        right = 0,
                        top = 0,
                        bottom = 0
                    )
                }
                // Only the last column clears its container's right padding; with 3 columns,
                // position 5 gives 2 and clears it, while positions 3 and 4 keep the gap.
                if (position == columns - 1) {
                    binding.detailContainer.updatePadding(
                        left = 0,
                        right = 0,
                        top = 0,
                        bottom = 0
                    )
                } else {
                    binding.detailContainer.updatePadding(
                        left = 0,
                        right = context.resources.getDimensionPixelSize(
                            R.dimen.workout_summary_detail_value_padding
                        ),
                        top = 0,
                        bottom = 0
                    )
                }
            }
        }
    }
}
