/*
 * Shows a preview divider row whose line appears only when the detail asks for it.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDividerBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class DividerViewHolder(
    private val binding: ListItemPreviewDetailsDividerBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * isVisible false sets the line to GONE, so it takes no space.
     */
    fun bind(detail: WorkoutPreviewDetail.Divider) = binding.run {
        line.isVisible = detail.withLine
    }
}
