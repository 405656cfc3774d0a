/*
 * Shows a list of efforts plus a status text and a spinner that follow the detail's loading state.
 * The nested adapter is created empty once and is updated on each bind.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.adapter.preview.EffortItemAdapter
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortBinding
import com.quamelia.evritix.ui.model.preview.EffortState
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class EffortViewHolder(
    val binding: ListItemPreviewDetailsEffortBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = EffortItemAdapter(emptyList())

    init {
        binding.list.run {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@EffortViewHolder.adapter
        }
    }

    /**
     * The adapter always gets the detail's efforts, whatever the state. NO_DATA hides the
     * description; only LOADING shows the spinner. The when branch picks the text for LOADING,
     * ERROR and DATA, and the else branch leaves the hidden description's text unchanged.
     */
    fun bind(detail: WorkoutPreviewDetail.Effort) = binding.run {
        adapter.updateData(detail.efforts)
        description.isVisible = detail.state != EffortState.NO_DATA
        effortSpinner.isVisible = detail.state == EffortState.LOADING
        when (detail.state) {
            EffortState.LOADING -> description.setText(ResourceIds.string.preview_effort_loading)
            EffortState.ERROR -> description.setText(ResourceIds.string.preview_effort_error)
            EffortState.DATA -> description.setText(ResourceIds.string.preview_effort_description)
            else -> {}
        }
    }
}
