/*
 * Shows the filter screen as a RecyclerView list with four kinds of rows: section titles that
 * expand and collapse, rows of two or three chips, and photo cells. getItemViewType turns each
 * item's class into a ViewType id, and onCreateViewHolder turns that id back into the matching
 * holder. Each holder's bind reads its own item from `list` at bind time, so `list` must match the
 * positions the adapter has reported. Title clicks go to expandListener, and chip or cell clicks
 * go to filterSelect, where a null value means the selection is cleared.
 */
package com.quamelia.evritix.ui.filter.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ListItemFilterPhotoCellBinding
import com.quamelia.evritix.databinding.ListItemFilterThreeChipBinding
import com.quamelia.evritix.databinding.ListItemFilterTitleBinding
import com.quamelia.evritix.databinding.ListItemFilterTwoChipBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.diff.DiffUtilBase

/**
 * expandListener gets the filter to expand, or null to collapse the open one. filterSelect gets
 * the owning filter and the chosen chip or cell, or null when the user deselects it.
 */
class FilterAdapter(
    var list: List<FilterUiItem>,
    val expandListener: (Filter<*, *>?) -> Unit,
    val filterSelect: (Filter<*, *>, Any?) -> Unit,
) : RecyclerView.Adapter<FilterAdapter.Holder>() {

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // This `when` has no else branch, so a new FilterUiItem subtype needs a branch here and a
        // holder in onCreateViewHolder.
        return when (list[position]) {
            is FilterUiTitle -> ViewType.Title
            is FilterUiTwoChip -> ViewType.TwoChip
            is FilterUiThreeChip -> ViewType.ThreeChip
            is FilterPhotoCell -> ViewType.PhotoCell
        }.id
    }

    /**
     * Hands the `list` property reference, the new items and this adapter to DiffUtilBase.
     */
    fun setWithDiffUtil(items: List<FilterUiItem>) {
        DiffUtilBase.updateAdapter(::list, items, this)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Ids only come from getItemViewType, so an unknown id throws IllegalArgumentException
        // instead of building a holder.
        return when (ViewType.values().firstOrNull { it.id == viewType } ?: throw IllegalArgumentException()) {
            ViewType.Title -> TitleHolder(ListItemFilterTitleBinding.inflate(parent.inflater, parent, false))
            ViewType.TwoChip -> TwoChipHolder(ListItemFilterTwoChipBinding.inflate(parent.inflater, parent, false))
            ViewType.ThreeChip -> ThreeChipHolder(ListItemFilterThreeChipBinding.inflate(parent.inflater, parent, false))
            ViewType.PhotoCell -> PhotoCellHolder(ListItemFilterPhotoCellBinding.inflate(parent.inflater, parent, false))
        }
    }

    inner class PhotoCellHolder(val binding: ListItemFilterPhotoCellBinding) : Holder(binding.root) {
        override fun bind() {
            val item = list[bindingAdapterPosition]
            val cell = item as? FilterPhotoCell

            // The value sent depends on the isSelected captured at bind: a selected cell reports
            // null and an unselected one reports its cell. The view flips right away, before the
            // filter reports back.
            itemView.setOnClickListener {
                cell?.let {
                    itemView.isSelected = !it.isSelected
                    filterSelect(it.filter, if (it.isSelected) null else it.cell)
                }
            }

            cell?.let {
                binding.apply {
                    photoTitle.text = it.cell.title
                    itemView.isSelected = it.isSelected
                    itemView.isEnabled = it.isEnable

                    // Every cell except the last has its divider inset by filter_line_delta. The
                    // last cell's divider starts at 0 and spans the full width to close the
                    // section.
                    linePhotoCell.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = if (it.isLast)
                            0
                        else
                            itemView.resources.getDimensionPixelSize(R.dimen.filter_line_delta)
                    }

                    // Disabled cells are drawn at half opacity. Rows and titles use the same 1f
                    // and 0.5f rule.
                    photoTitle.alpha = if (it.isEnable) 1f else 0.5f
                    photoIcon.alpha = if (it.isEnable) 1f else 0.5f

                    photoIcon.loadCircleImageFromURL(it.cell.icon, itemView.context, it.cell.id)
                }
            }
        }
    }

    inner class ThreeChipHolder(val binding: ListItemFilterThreeChipBinding) : Holder(binding.root) {
        override fun bind() {
            binding.apply {
                // Listeners are set on every bind, so a recycled view takes on the current row's
                // item and drops the old one.
                setupChipListener<FilterUiThreeChip>(leftChip) { it.left }
                setupChipListener<FilterUiThreeChip>(centerChip) { it.center }
                setupChipListener<FilterUiThreeChip>(rightChip) { it.right }

                val chip = list[bindingAdapterPosition] as? FilterUiThreeChip
                chip?.let { sub ->
                    leftChip.bind(sub.left)
                    centerChip.bind(sub.center)
                    rightChip.bind(sub.right)

                    // The last row of a section gets twice the spacing. For example, if the
                    // dimension is 8px, the last row gets 16px and the others get 8px. Only
                    // leftChip's bottom margin is set.
                    val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.filter_chip_margin_top_bottom) * if (sub.isLast) 2 else 1
                    (leftChip.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = margin

                    // The divider shows only under the last chip row, so each expanded section
                    // ends with one line.
                    lineChips.visibility = if (sub.isLast) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * A null slot hides that chip, which lets a row show fewer chips than it has views.
         */
        private fun TextView.bind(item: FilterSubUiChip?) {
            if (item == null) {
                hide(false)
            } else {
                show()
                text = item.chip.title
                isSelected = item.isSelected
                isEnabled = item.isEnable
                alpha = if (item.isEnable) 1f else 0.5f
            }
        }
    }

    inner class TwoChipHolder(val binding: ListItemFilterTwoChipBinding) : Holder(binding.root) {
        override fun bind() {
            binding.apply {
                setupChipListener<FilterUiTwoChip>(leftChip) { it.left }
                setupChipListener<FilterUiTwoChip>(rightChip) { it.right }

                val chip = list[bindingAdapterPosition] as? FilterUiTwoChip
                chip?.let { sub ->
                    leftChip.bind(sub.left)
                    rightChip.bind(sub.right)

                    val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.filter_chip_margin_top_bottom) * if (sub.isLast) 2 else 1
                    (leftChip.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = margin

                    lineChips.visibility = if (sub.isLast) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Same rules as ThreeChipHolder's chip binding: null hides the chip, and a disabled chip
         * is drawn at half opacity.
         */
        private fun TextView.bind(item: FilterSubUiChip?) {
            if (item == null) {
                hide(false)
            } else {
                show()
                text = item.chip.title
                isSelected = item.isSelected
                isEnabled = item.isEnable
                alpha = if (item.isEnable) 1f else 0.5f
            }
        }
    }

    inner class TitleHolder(val binding: ListItemFilterTitleBinding) : Holder(binding.root) {
        override fun bind() {
            val item = list[bindingAdapterPosition]
            val title = item as? FilterUiTitle

            itemView.setOnClickListener {
                title?.let {
                    // Disabled titles ignore clicks. An expanded title sends null to collapse, and
                    // a collapsed one sends its filter to expand.
                    if (it.isEnable) {
                        if (it.isExpanded) {
                            expandListener(null)
                        } else {
                            expandListener(it.filter)
                        }
                    }
                }
            }

            title?.let {
                binding.title.alpha = if (it.isEnable) 1f else 0.5f
                binding.description.alpha = if (it.isEnable) 1f else 0.5f
                binding.icon.alpha = if (it.isEnable) 1f else 0.5f

                // The title's divider shows only while collapsed. Once expanded, the section's
                // last chip row or photo cell draws the closing line instead.
                binding.lineTitle.visibility = if (!it.isExpanded) View.VISIBLE else View.GONE

                binding.title.text = it.title
                binding.description.text = it.subTitle
                binding.icon.setImageResource(if (it.isExpanded) R.drawable.ic_expand_up else R.drawable.ic_expand_down)
            }
        }
    }

    /**
     * Base for all four row holders. Subclasses look up their own item by position in bind instead
     * of taking it as a parameter.
     */
    abstract inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()

        // Clicking the chip toggles its selection and reports the chosen chip (or null) through filterSelect.
        protected inline fun <reified T : FilterUiItem> setupChipListener(chipView: View, crossinline chipExtractor: (T) -> FilterSubUiChip?) {
            // The row item is read once, when the listener is set up. Each click then acts on that
            // snapshot until the next bind.
            val filterItem = list[adapterPosition]
            val chipConsumer: (FilterSubUiChip) -> Unit = {
                if (it.isSelected) {
                    chipView.isSelected = false
                    filterSelect(filterItem.filter, null)
                } else {
                    chipView.isSelected = true
                    filterSelect(filterItem.filter, it.chip)
                }
            }
            // If the row is not of type T, or the extractor returns null for that slot, the click
            // does nothing.
            chipView.onClick {
                (filterItem as? T)?.let { item ->
                    chipExtractor(item)?.let(chipConsumer)
                }
            }
        }
    }
}
