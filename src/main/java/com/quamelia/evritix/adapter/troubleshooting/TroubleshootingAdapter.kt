/*
 * Renders a list of troubleshooting entries in a RecyclerView, choosing one of seven row layouts
 * for each entry. getItemViewType maps each sealed item subclass to a TroubleshootingViewType id,
 * onCreateViewHolder turns that id back into the enum through find and inflates the matching
 * binding, and onBindViewHolder passes the item to that holder's bind. Every item carries the same
 * three fields, text, flag and extraId, and each holder reads them in its own way: as a web-link
 * switch, an indent switch, an image resource or a bullet string resource. The list changes only
 * through setItems, which replaces it whole and redraws every row.
 */
package com.quamelia.evritix.adapter.troubleshooting

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ListItemTroubleshootingDescriptionBinding
import com.quamelia.evritix.databinding.ListItemTroubleshootingMachinesImageBinding
import com.quamelia.evritix.databinding.ListItemTroubleshootingSectionBinding
import com.quamelia.evritix.databinding.ListItemTroubleshootingSectionWithImageBinding
import com.quamelia.evritix.databinding.ListItemTroubleshootingTipBinding
import com.quamelia.evritix.databinding.ListItemTroubleshootingTitleBinding
import com.quamelia.evritix.extensions.removeLinksUnderline
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.NoUnderlineClickableSpan
import com.quamelia.evritix.util.findActivity

class TroubleshootingAdapter : RecyclerView.Adapter<TroubleshootingAdapter.TroubleshootingViewHolder>() {

    /**
     * Starts empty, so no rows show until setItems is called; the adapter replaces this reference
     * and never edits the list in place.
     */
    private var items: List<TroubleshootingRecyclerItem> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * The when needs no else branch because the item class is sealed, so a new subclass will not
     * compile until it gets a view type here. BulletPoint and SpecialPermissionBulletPoint share
     * one layout but get different ids, so RecyclerView keeps their holders in separate recycling
     * pools.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is TroubleshootingTitle -> TroubleshootingViewType.Title.id
            is TroubleshootingMachinesImage -> TroubleshootingViewType.MachinesImage.id
            is TroubleshootingDescription -> TroubleshootingViewType.Description.id
            is TroubleshootingSection -> TroubleshootingViewType.Section.id
            is TroubleshootingSectionWithImage -> TroubleshootingViewType.SectionWithImage.id
            is TroubleshootingBulletPoint -> TroubleshootingViewType.BulletPoint.id
            is TroubleshootingSpecialPermissionBulletPoint ->
                TroubleshootingViewType.SpecialPermissionBulletPoint.id
        }

    /**
     * Keeps the given list reference rather than a copy; notifyDataSetChanged makes RecyclerView
     * rebind every visible row because no per-item diff is computed.
     */
    fun setItems(itemList: List<TroubleshootingRecyclerItem>) {
        items = itemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TroubleshootingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The viewType arrives as an id from getItemViewType, and find maps an unknown id to
     * BulletPoint. Each layout is inflated with attachToRoot false because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TroubleshootingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (TroubleshootingViewType.find(viewType)) {
            TroubleshootingViewType.Title -> TroubleshootingTitleViewHolder(
                ListItemTroubleshootingTitleBinding.inflate(inflater, parent, false)
            )
            TroubleshootingViewType.MachinesImage -> TroubleshootingMachinesImageHolder(
                ListItemTroubleshootingMachinesImageBinding.inflate(inflater, parent, false)
            )
            TroubleshootingViewType.Description -> TroubleshootingDescriptionViewHolder(
                ListItemTroubleshootingDescriptionBinding.inflate(inflater, parent, false)
            )
            TroubleshootingViewType.Section -> TroubleshootingSectionViewHolder(
                ListItemTroubleshootingSectionBinding.inflate(inflater, parent, false)
            )
            TroubleshootingViewType.SectionWithImage -> TroubleshootingSectionWithImageViewHolder(
                ListItemTroubleshootingSectionWithImageBinding.inflate(inflater, parent, false)
            )
            TroubleshootingViewType.BulletPoint -> TroubleshootingBulletPointViewHolder(
                ListItemTroubleshootingTipBinding.inflate(inflater, parent, false)
            )
            TroubleshootingViewType.SpecialPermissionBulletPoint -> TroubleshootingSpecialPermissionViewHolder(
                ListItemTroubleshootingTipBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Shows the item's text as the heading; flag and extraId are not read.
     */
    inner class TroubleshootingTitleViewHolder(val binding: ListItemTroubleshootingTitleBinding) :
        TroubleshootingViewHolder(binding.root) {
        override fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {
            binding.troubleshootingTipsTitle.text = troubleshootingRecyclerItem.text
        }
    }

    /**
     * Has no bind override, so the inherited empty bind leaves the inflated layout unchanged; this
     * item's text is empty anyway.
     */
    inner class TroubleshootingMachinesImageHolder(val binding: ListItemTroubleshootingMachinesImageBinding) :
        TroubleshootingViewHolder(binding.root)

    inner class TroubleshootingDescriptionViewHolder(val binding: ListItemTroubleshootingDescriptionBinding) :
        TroubleshootingViewHolder(binding.root) {

        override fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {
            binding.troubleshootingTipsDescription.text = troubleshootingRecyclerItem.text
        }
    }

    inner class TroubleshootingSectionViewHolder(val binding: ListItemTroubleshootingSectionBinding) :
        TroubleshootingViewHolder(binding.root) {

        override fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {
            binding.troubleshootingTipsSectionHeader.text = troubleshootingRecyclerItem.text
            // The text is set first because Linkify scans the view's current text. Only when flag
            // is true are plain web URLs turned into links, and their underline is then removed.
            if (troubleshootingRecyclerItem.flag) {
                Linkify.addLinks(binding.troubleshootingTipsSectionHeader, Linkify.WEB_URLS)
                binding.troubleshootingTipsSectionHeader.removeLinksUnderline()
            }
        }
    }

    inner class TroubleshootingSectionWithImageViewHolder(val binding: ListItemTroubleshootingSectionWithImageBinding) :
        TroubleshootingViewHolder(binding.root) {

        override fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {
            binding.troubleshootingTipsSectionWithImageTextview.text = troubleshootingRecyclerItem.text
            if (troubleshootingRecyclerItem.flag) {
                Linkify.addLinks(binding.troubleshootingTipsSectionWithImageTextview, Linkify.WEB_URLS)
                binding.troubleshootingTipsSectionWithImageTextview.removeLinksUnderline()
            }
            // A non-null extraId is treated as a drawable resource id, which is loaded into the
            // image view and made visible.
            troubleshootingRecyclerItem.extraId?.let {
                binding.troubleshootingTipsSectionImage.setImageResource(it)
                binding.troubleshootingTipsSectionImage.visibility = View.VISIBLE
            }
        }
    }

    inner class TroubleshootingBulletPointViewHolder(val binding: ListItemTroubleshootingTipBinding) :
        TroubleshootingViewHolder(binding.root) {

        override fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {
            binding.troubleshootingTipText.text = troubleshootingRecyclerItem.text
            // flag picks how the indent spacer behaves: INVISIBLE still takes up space and pushes
            // the tip to the right, while GONE removes the space.
            if (troubleshootingRecyclerItem.flag) {
                binding.troubleshootingTipIndent.visibility = View.INVISIBLE
            } else {
                binding.troubleshootingTipIndent.visibility = View.GONE
            }
            // A non-null extraId is a string resource id for a custom bullet. The let block yields
            // Unit, which is non-null, so the run fallback to the default bullet runs only when
            // extraId is null.
            troubleshootingRecyclerItem.extraId?.let {
                binding.troubleshootingTipBullet.text = itemView.context.getString(it)
            } ?: run {
                binding.troubleshootingTipBullet.text = itemView.context.getString(R.string.troubleshooting_tips_list_bullet)
            }
        }
    }

    inner class TroubleshootingSpecialPermissionViewHolder(val binding: ListItemTroubleshootingTipBinding) :
        TroubleshootingViewHolder(binding.root) {

        override fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {
            // This row is always indented and ignores the item's fields, building all of its text
            // from string resources.
            binding.troubleshootingTipIndent.visibility = View.INVISIBLE
            val btTip2Text = itemView.context.getString(R.string.troubleshooting_bluetooth_tip2)
            val btTip2Match = itemView.context.getString(R.string.troubleshooting_bluetooth_tip2_link_match)
            val link = itemView.context.getString(R.string.troubleshooting_permission_link)
            // On click, the span walks from the row's context to its activity and opens the
            // permission link only if that activity is a BaseActivity; if it is null or of another
            // type, the tap does nothing. The second argument is a color read from resources.
            val noUnderlineLinkStyle = NoUnderlineClickableSpan(
                {
                    itemView.context.findActivity()?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.openUrl(link)
                        }
                    }
                },
                itemView.context.getColor(R.color.light_blue_two)
            )
            val builder = SpannableStringBuilder(btTip2Text)
            // The phrase is searched from index 0 with ignoreCase true, so only its first
            // occurrence becomes clickable. For example, with the text "Grant the X permission"
            // and the phrase "x permission", the start is 10 and the end is 10 + 12 = 22, which is
            // exclusive.
            val startOfLink = btTip2Text.indexOf(btTip2Match, 0, true)
            // If the text does not contain the phrase, indexOf returns -1 and the text shows
            // without a link, which avoids setSpan throwing on a negative start.
            if (startOfLink != -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge outside the
                // link.
                builder.setSpan(
                    noUnderlineLinkStyle,
                    startOfLink,
                    startOfLink + btTip2Match.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.troubleshootingTipText.setTextWithClickableSpan(builder)
        }
    }

    /**
     * Base holder for every row type; the default bind does nothing, and the machines-image row
     * relies on that.
     */
    open inner class TroubleshootingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(troubleshootingRecyclerItem: TroubleshootingRecyclerItem) {}
    }
}
