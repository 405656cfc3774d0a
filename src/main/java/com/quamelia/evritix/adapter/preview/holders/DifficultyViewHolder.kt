/*
 * Shows a vertical list of difficulty options inside one preview row. The nested adapter is
 * created once with no items and is given new data on each bind; the listener passed in goes to
 * that adapter.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.adapter.itemDecoration.VerticalGridListItemDecoration
import com.quamelia.evritix.adapter.preview.DifficultyAdapter
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.viewmodel.preview.UIDifficulty

class DifficultyViewHolder(
    binding: ListItemPreviewDetailsDifficultyBinding,
    listener: (UIDifficulty) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = DifficultyAdapter(emptyList(), listener)

    init {
        binding.list.run {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@DifficultyViewHolder.adapter
            // Spacing between items comes from a dimension resource; the 1 and false are passed
            // through as given.
            addItemDecoration(
                VerticalGridListItemDecoration(
                    itemView.resources.getDimensionPixelSize(ResourceIds.dimen.preview_difficulty_item_margin),
                    1,
                    false
                )
            )
        }
    }

    /**
     * Replaces the nested list's items with the detail's data on every rebind.
     */
    fun bind(detail: WorkoutPreviewDetail.Difficulty) {
        adapter.updateData(detail.data)
    }
}
