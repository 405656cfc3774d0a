/*
 * Shows the sort options as rows, marks the row equal to the given selection as selected, and
 * reports a tapped option through the callback.
 */
package com.quamelia.evritix.ui.sort

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemSortingValueBinding
import com.quamelia.evritix.util.binding.inflater

class SortAdapter(
    val items: List<SortType>,
    val selected: SortType?,
    val selectListener: (SortType) -> Unit
) :
    RecyclerView.Adapter<SortAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemSortingValueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured at creation, because a
                // holder is reused for different rows.
                selectListener(items[bindingAdapterPosition])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = holder.itemView.context.getString(items[position].title)
        holder.binding.title.text = name
        // Compares with equals, so any Newest instance matches a selected Newest whatever its
        // secondary sort.
        holder.itemView.isSelected = items[position] == selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemSortingValueBinding.inflate(parent.inflater, parent, false))
    }
}
