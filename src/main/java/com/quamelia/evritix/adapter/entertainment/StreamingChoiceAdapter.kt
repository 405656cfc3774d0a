/*
 * Shows streaming services as cards, each with an image and a name taken from the service's
 * resource ids and a background colour that marks selection. The adapter never flips selection
 * itself. A tap only reports select or unselect to the listener, chosen from the item's current
 * flag. The caller must update streamingList and notify the adapter before the card changes.
 * Holders are created as CardViewHolder behind the abstract ViewHolder, whose bindItem finds its
 * item without a position argument.
 */
package com.quamelia.evritix.adapter.entertainment

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.ListItemEntertainmentStreamingBinding
import com.quamelia.evritix.util.binding.inflater

class StreamingChoiceAdapter(
    var streamingList: List<EntertainmentSelection.StreamingEntertainment>,
    val selectListener: EntertainmentSelectListener
) : RecyclerView.Adapter<StreamingChoiceAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return streamingList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position argument is unused; bindItem reads the holder's adapterPosition instead.
        holder.bindItem()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemEntertainmentStreamingBinding.inflate(parent.inflater, parent, false)
        return CardViewHolder(binding)
    }

    inner class CardViewHolder(val binding: ListItemEntertainmentStreamingBinding) : ViewHolder(binding.root) {
        private fun setSelectionColor(selected: Boolean) {
            @ColorRes
            val color = if (selected) {
                ResourceIds.color.white
            } else {
                ResourceIds.color.black_0
            }
            val localColor = itemView.context.getColor(color)
            (itemView as? CardView)?.setCardBackgroundColor(localColor)
        }

        override fun bindItem() {
            val streaming = streamingList[adapterPosition]
            // A null streamingService clears both the image and the text rather than keeping what
            // a recycled card showed.
            binding.entertainmentChoiceImage.setImageDrawable(streaming.streamingService?.let {
                ContextCompat.getDrawable(
                    itemView.context,
                    it.bannerId
                )
            })
            binding.entertainmentChoiceText.text = streaming.streamingService?.let {
                itemView.context.getString(
                    it.nameStringId
                )
            }
            // Selected cards get white and others black_0; if the root is not a CardView the safe
            // cast skips colouring.
            setSelectionColor(streaming.selected)
            // The click listener is replaced on every bind and captures this item, so it reads the
            // selected flag as of that bind.
            binding.root.setOnClickListener {
                if (!streaming.selected) {
                    selectListener.onEntertainmentSelected(streaming)
                } else {
                    selectListener.onEntertainmentUnselected(streaming)
                }
            }
        }
    }

    /**
     * A shared base lets onCreateViewHolder return CardViewHolder while the adapter is typed to
     * ViewHolder.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem()
    }
}
