/*
 * Binds the title block of a workout preview: title, optional subtitle, description and a watched
 * marker.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTitleBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class TitleViewHolder(
  private val binding: ListItemPreviewDetailsTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(detail: WorkoutPreviewDetail.Title) {
    binding.previewTitle.text = detail.title
    binding.previewSubtitle.text = detail.subtitle
    // Visibility is set both ways on every bind, so a recycled row never keeps the previous item's
    // subtitle state.
    binding.previewSubtitle.isVisible = detail.subtitle.isNotEmpty()
    binding.previewDescription.text = detail.description
    binding.watchedIc.isVisible = detail.isWatched
  }
}
