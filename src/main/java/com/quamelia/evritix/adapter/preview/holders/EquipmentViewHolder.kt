/*
 * Shows one equipment entry with its name and icon, both taken from the detail on bind.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEquipmentBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class EquipmentViewHolder(
    private val binding: ListItemPreviewDetailsEquipmentBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The name goes through setText and the icon through setImageResource on every bind.
     */
    fun bind(detail: WorkoutPreviewDetail.Equipment) = binding.run {
        equipmentText.setText(detail.equipmentName)
        equipmentIcon.setImageResource(detail.equipmentIcon)
    }
}
