/*
 * Shows body regions as tags, one title per row. updateData replaces the list and rebinds every
 * row.
 */
package com.quamelia.evritix.adapter.preview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.data.BodyRegion
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanTagBinding
import com.quamelia.evritix.util.binding.inflater

class PlanTagAdapter(private var tags: List<BodyRegion>) :
    RecyclerView.Adapter<PlanTagAdapter.TagViewHolder>() {

    fun updateData(data: List<BodyRegion>) {
        tags = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) = holder.bind(tags[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = parent.inflater
        return TagViewHolder(ListItemPreviewDetailsPlanTagBinding.inflate(inflater, parent, false))
    }

    /**
     * The holder is nested, not inner. Binding needs only the region passed in, so the holder
     * keeps no reference to the adapter.
     */
    class TagViewHolder(private val binding: ListItemPreviewDetailsPlanTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: BodyRegion) = with(binding) {
            tag.setText(detail.title)
        }
    }
}
