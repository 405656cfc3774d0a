/*
 * Shows a workout plan in the preview list: a muscle diagram, a horizontal row of tags and a
 * vertical list of plan items. Both child RecyclerViews get their layout managers and adapters
 * once in init. bind only pushes new data into those same adapters.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.adapter.itemDecoration.VerticalGridListItemDecoration
import com.quamelia.evritix.adapter.preview.PlanItemAdapter
import com.quamelia.evritix.adapter.preview.PlanTagAdapter
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class PlanViewHolder(val binding: ListItemPreviewDetailsPlanBinding) :
  RecyclerView.ViewHolder(binding.root) {

  private val adapter = PlanItemAdapter(emptyList())
  private val tagAdapter = PlanTagAdapter(emptyList())

  init {
    with(binding.list) {
      layoutManager = LinearLayoutManager(itemView.context)
      // The name is qualified with this@PlanViewHolder because inside with(binding.list) a bare
      // adapter would refer to the RecyclerView's own property.
      adapter = this@PlanViewHolder.adapter
      addItemDecoration(
        VerticalGridListItemDecoration(
          itemView.resources.getDimensionPixelSize(
            ResourceIds.dimen.preview_plan_item_margin_bottom
          ), 1, false
        )
      )
    }
    with(binding.tagsList) {
      layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
      adapter = tagAdapter
    }
  }

  fun bind(detail: WorkoutPreviewDetail.Plan) {
    // toMutableList gives the view a new list copy rather than the item's own list.
    binding.muscleSystem.muscleGroups = detail.muscleGroups.toMutableList()
    tagAdapter.updateData(detail.tags)
    adapter.updateData(detail.items)
  }
}
