/*
 * Shows a vertical list of entertainment categories, each row holding a title and a horizontal
 * list of choices run by its own nested EntertainmentChoiceAdapter. The two listeners given to
 * this adapter are handed to each row's inner adapter when the row is created, and copied again on
 * every bind. Reassigning them here therefore reaches a row on its next bind. Rows are matched by
 * title and redrawn when the categories are not equal.
 */
package com.quamelia.evritix.adapter.entertainment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.adapter.itemDecoration.HorizontalListItemDecoration
import com.quamelia.evritix.databinding.EtwCategoryBinding

class EntertainmentSectionsAdapter(
    var subscriptionListener: EntertainmentSubscriptionListener?,
    var selectListener: EntertainmentSelectListener?
) : ListAdapter<EntertainmentCategory, EntertainmentSectionsAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindItem(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = EtwCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: EtwCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context
        /**
         * Each holder creates one inner adapter for its lifetime, so a recycled row keeps it and
         * only swaps its list in bindItem.
         */
        private val adapter = EntertainmentChoiceAdapter(subscriptionListener, selectListener)

        init {
            configure()
        }

        private fun configure() {
            binding.videoList.adapter = adapter
            binding.videoList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // add card padding
            val cardEdgeSpacing = context.resources.getDimensionPixelSize(ResourceIds.dimen.entertainment_etw_card_edge_spacing)
            val cardItemSpacing = context.resources.getDimensionPixelSize(ResourceIds.dimen.entertainment_etw_card_item_spacing)
            // The spacing decoration is added once here in init; adding it during bind would stack
            // another decoration on each rebind.
            val decoration = HorizontalListItemDecoration(cardItemSpacing, cardEdgeSpacing)

            binding.videoList.addItemDecoration(decoration)
        }

        fun bindItem(entertainment: EntertainmentCategory) {
            // Copied on every bind because the outer listener vars may have been reassigned since
            // this holder was created.
            adapter.subscriptionListener = subscriptionListener
            adapter.selectListener = selectListener

            binding.sectionTitle.text = entertainment.title
            // The inner adapter diffs this list against the one it showed before, which may belong
            // to a different category after recycling.
            adapter.submitList(entertainment.items)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EntertainmentCategory>() {
            // Categories sharing a title count as the same row, so a title change shows as a
            // removal plus an insertion rather than an update.
            override fun areItemsTheSame(oldItem: EntertainmentCategory, newItem: EntertainmentCategory) =
                oldItem.title == newItem.title

            // Relies on EntertainmentCategory's equals; any difference reported there makes the
            // row rebind.
            override fun areContentsTheSame(oldItem: EntertainmentCategory, newItem: EntertainmentCategory) =
                oldItem == newItem
        }
    }
}
