/*
 * Shows a vertical list of features inside a preview row. The nested adapter and layout manager
 * are set up once when the holder is created.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.adapter.preview.FeaturesAdapter
import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class FeaturesViewHolder(
    binding: ListItemPreviewDetailsFeaturesBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created with no items; content arrives only through bind.
     */
    private val adapter = FeaturesAdapter(emptyList())

    init {
        binding.list.run {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@FeaturesViewHolder.adapter
        }
    }

    /**
     * Replaces the nested list's items with the detail's list on every rebind.
     */
    fun bind(detail: WorkoutPreviewDetail.Features) {
        adapter.updateData(detail.list)
    }
}
