/*
 * Shows CardViewListItem rows with a title and optional secondary text, and hands the tapped row's
 * type value to the caller. setData replaces the whole list and redraws every row. Each ViewHolder
 * reads menuItems when it is clicked, so a click resolves against the current list.
 */
package com.quamelia.evritix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.data.CardViewListItem
import com.quamelia.evritix.databinding.ListProfileMenuBinding
import com.quamelia.evritix.util.ThrottleDelay
import com.quamelia.evritix.util.ThrottleFunction
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.getOrNull

class CardViewListAdapter<T>(private val onClickListener: (T) -> Unit) :
    RecyclerView.Adapter<CardViewListAdapter<T>.ViewHolder>() {
    private var menuItems: List<CardViewListItem<T>> = emptyList()

    /**
     * One ThrottleFunction is shared by all holders, so every row's click reaches onClickListener
     * through the same instance.
     */
    private val throttleOnClick = ThrottleFunction<T>(ThrottleDelay.MEDIUM) { item -> onClickListener(item) }

    override fun getItemCount() = menuItems.size

    inner class ViewHolder(private val binding: ListProfileMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION while a row is being
                // removed or rebound; the getOrNull lookup and ?.let skip the click when no item
                // is found.
                menuItems.getOrNull(bindingAdapterPosition)?.let { throttleOnClick.invoke(it.type) }
            }
        }

        fun bindItems(item: CardViewListItem<T>) {
            binding.itemContainer.primaryText.setText(item.title)
            if (item.secondaryText != null) {
                binding.itemContainer.secondaryText.setText(item.secondaryText)
            } else {
                // Cleared explicitly because views are recycled, so a row without secondary text
                // would otherwise keep the previous row's text.
                binding.itemContainer.secondaryText.setText("")
            }
        }
    }

    fun setData(newMenuItems: List<CardViewListItem<T>>) {
        menuItems = newMenuItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(menuItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = ListProfileMenuBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(inflatedView)
    }
}
