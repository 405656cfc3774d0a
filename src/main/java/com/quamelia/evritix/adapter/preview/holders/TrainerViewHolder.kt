/*
 * Binds the trainer row of a workout preview by setting the trainer's name and loading a circular
 * icon from detail.trainerIcon.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTrainerBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.ui.view.components.FallbackImageView

class TrainerViewHolder(
  private val binding: ListItemPreviewDetailsTrainerBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(detail: WorkoutPreviewDetail.Trainer) {
    binding.name.text = detail.trainerName
    val icon: FallbackImageView = binding.icon
    // The same trainerIcon value is passed as both the first and the third argument.
    icon.loadCircleImageFromURL(detail.trainerIcon, itemView.context, detail.trainerIcon)
  }
}
