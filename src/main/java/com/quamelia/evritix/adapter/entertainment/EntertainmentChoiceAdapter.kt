/*
 * Shows entertainment choices in a RecyclerView as cards in one of two layouts: a music-station
 * card for Music items and an explore-the-world card for every other item. getItemViewType picks
 * the layout, onCreateViewHolder inflates the matching binding, and onBindViewHolder calls
 * bindItem down the holder hierarchy. The base ItemViewHolder installs the card's tap handler, and
 * each subclass then fills its views and sets the card colour. Both listeners are mutable
 * properties read at tap time, so replacing them also affects holders that are already bound.
 */
package com.quamelia.evritix.adapter.entertainment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.ListItemEntertainmentEtwBinding
import com.quamelia.evritix.databinding.ListItemEntertainmentMusicBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.components.FallbackImageView
import com.quamelia.evritix.util.load
import com.quamelia.evritix.util.binding.inflater

open class EntertainmentChoiceAdapter(
    var subscriptionListener: EntertainmentSubscriptionListener?,
    var selectListener: EntertainmentSelectListener?
) : ListAdapter<EntertainmentSelection, EntertainmentChoiceAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EntertainmentSelection>() {
            override fun areContentsTheSame(
                oldItem: EntertainmentSelection,
                newItem: EntertainmentSelection
            ): Boolean {
                // The selected flag is compared on its own as well as through equality, so
                // toggling a selection always counts as a content change and the row rebinds.
                return oldItem == newItem && oldItem.selected == newItem.selected
            }

            override fun areItemsTheSame(
                oldItem: EntertainmentSelection,
                newItem: EntertainmentSelection
            ): Boolean {
                // Identity rules by subtype: ETW items match on jrnyId, music items on service id,
                // and streaming items on the streaming service; items of different subtypes never
                // match.
                return if (oldItem is EntertainmentSelection.ExploreTheWorld && newItem is EntertainmentSelection.ExploreTheWorld) {
                    oldItem.etwContent.jrnyId == newItem.etwContent.jrnyId
                } else if (oldItem is EntertainmentSelection.Music && newItem is EntertainmentSelection.Music) {
                    oldItem.musicService.id == newItem.musicService.id
                } else {
                    oldItem is EntertainmentSelection.StreamingEntertainment && newItem is EntertainmentSelection.StreamingEntertainment && oldItem.streamingService == newItem.streamingService
                }
            }
        }

        /**
         * Unpacks the generated ETW binding into a plain bundle of views, so BaseEtwViewHolder
         * does not depend on one specific layout class.
         */
        fun createEtwItemHolder(binding: ListItemEntertainmentEtwBinding) = EtwViewHolderItem(
            binding.root, binding.entertainmentChoiceImageFromUrl, binding.entertainmentChoiceText,
            binding.entertainmentChoiceSecondaryText, binding.membersBanner,
            binding.entertainmentChoiceNewFlag, binding.entertainmentInfoButton
        )
    }

    /**
     * The ordinals serve as the integer view types: MUSIC is 0 and ETW is 1.
     */
    private enum class ViewType { MUSIC, ETW }

    /**
     * A Music item gives 0; ExploreTheWorld and any other subtype give 1 and so are bound as ETW
     * cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EntertainmentSelection.Music -> ViewType.MUSIC
            is EntertainmentSelection.ExploreTheWorld -> ViewType.ETW
            else -> ViewType.ETW
        }.ordinal
    }

    protected fun setSelectionColor(view: View, selected: Boolean) {
        // White marks a selected card and black_0 an unselected one; views that are not a CardView
        // are left uncoloured.
        var resourceColor = if (selected) R.color.white else R.color.black_0
        view.context.getColor(resourceColor).also {
            (view as? CardView)?.setCardBackgroundColor(it)
        }
    }

    inner class MusicViewHolder(val binding: ListItemEntertainmentMusicBinding) :
        ItemViewHolder(binding.root) {
        override fun bindItem(entertainment: EntertainmentSelection) {
            val entertainment = entertainment as EntertainmentSelection.Music
            // The base call installs the tap handler before the views are filled.
            super.bindItem(entertainment)

            binding.stationNameText.text = entertainment.musicService.name

            // With a null iconUri nothing is loaded, and the image view keeps whatever it showed
            // before.
            entertainment.musicService.iconUri?.let {
                binding.stationImage.load(
                    it,
                    R.drawable.ic_default_cover_large
                )
            }

            setSelectionColor(itemView, entertainment.selected)
        }
    }

    open inner class BaseEtwViewHolder(val binding: EtwViewHolderItem) :
        ItemViewHolder(binding.root) {

        private fun setStateEntertainmentChoiceNewFlag(state: Boolean) {
            if (state) {
                binding.entertainmentChoiceNewFlag.show()
            } else {
                binding.entertainmentChoiceNewFlag.hide()
            }
        }

        override fun bindItem(entertainment: EntertainmentSelection) {
            // This cast relies on getItemViewType having routed this item to an ETW holder.
            val entertainment = entertainment as EntertainmentSelection.ExploreTheWorld
            super.bindItem(entertainment)

            // Set image
            (binding.entertainmentChoiceImage as? FallbackImageView)?.loadImageFromURL(
                entertainment.etwContent.content.previewThumbnailUrl,
                itemView.context,
                ""
            )

            // Set text
            binding.entertainmentChoiceText.text = entertainment.etwContent.content.contentName
            binding.entertainmentChoiceSecondaryText.text = entertainment.etwContent.subRegion

            // Set membership locked state
            entertainment.membershipLabel?.let {
                val bannerText = it
                // This runs after the base bind's setOnClickListener, which makes the view
                // clickable, so a labelled member item ends up not clickable.
                itemView.isClickable = false
                binding.membersBanner.visibility = View.VISIBLE
                binding.membersBanner.setText(bannerText)
            } ?: run { binding.membersBanner.visibility = View.GONE }

            // Don't display 'Information' button and selection color state for promo content
            if (entertainment.etwContent.contentType == ContentType.ENTERTAINMENT_PROMO) {
                // Promo content is made clickable again even when it has a membership label, so a
                // tap still reaches onShowUpgradeSubscription.
                itemView.isClickable = true
                binding.entertainmentChoiceNewFlag.hide()
                binding.entertainmentInfoButton.hide()
            } else {
                binding.entertainmentInfoButton.show()
                setSelectionColor(itemView, entertainment.selected)
                // The new flag is set explicitly each time, because recycled views can keep the
                // flag state of an earlier item.
                setStateEntertainmentChoiceNewFlag(entertainment.etwContent.isNew)
            }

            // Handle 'Information' button click
            binding.entertainmentInfoButton.onClick {
                // The handler captures this bind's item and is reinstalled on every bind,
                // including promo binds where the button is hidden.
                selectListener?.onShowEntertainmentInfo(entertainment)
            }
        }
    }

    inner class EtwViewHolder(binding: ListItemEntertainmentEtwBinding) :
        BaseEtwViewHolder(createEtwItemHolder(binding))

    /**
     * Bundles the views an ETW card needs, so any layout that supplies them can reuse
     * BaseEtwViewHolder.
     */
    data class EtwViewHolderItem(
        val root: View,
        val entertainmentChoiceImage: ImageView,
        val entertainmentChoiceText: TextView,
        val entertainmentChoiceSecondaryText: TextView,
        val membersBanner: TextView,
        val entertainmentChoiceNewFlag: TextView,
        val entertainmentInfoButton: View
    )

    abstract inner class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        open fun bindItem(entertainment: EntertainmentSelection) {
            // Null for non-ETW items, so their tap never takes the promo branch below.
            val etwContent = (entertainment as? EntertainmentSelection.ExploreTheWorld)?.etwContent
            itemView.setOnClickListener {
                val type = etwContent?.contentType
                if (type == ContentType.ENTERTAINMENT_PROMO) {
                    subscriptionListener?.onShowUpgradeSubscription(etwContent)
                } else {
                    // The choice between select and unselect uses the selected flag captured at
                    // bind time; the row flips only when a list with the updated flag is submitted
                    // and rebinds it.
                    if (!entertainment.selected) selectListener?.onEntertainmentSelected(
                        entertainment
                    ) else selectListener?.onEntertainmentUnselected(entertainment)
                }
            }
        }
    }

    /**
     * Binds from the list most recently submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bindItem(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any view type other than MUSIC's ordinal produces an ETW holder.
        return if (viewType == ViewType.MUSIC.ordinal) {
            MusicViewHolder(
                ListItemEntertainmentMusicBinding.inflate(parent.inflater, parent, false)
            )
        } else {
            EtwViewHolder(
                ListItemEntertainmentEtwBinding.inflate(parent.inflater, parent, false)
            )
        }
    }
}
