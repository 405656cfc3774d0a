/*
 * Single-choice chip filter over journey content: at most one chip is held in selectedValue, and
 * filterValidator keeps only content that the subclass's isValidContent accepts for that chip.
 * Each chip's visibility comes from the initial list and its enablement from the filtered list.
 * hasPossibleValues then reports whether any chip is both shown and pickable.
 */
package com.quamelia.evritix.ui.filter.jrny

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.model.ChipFilterItem

abstract class FilterChips(
    key: FilterKey,
    final override var values: List<ChipFilterItem> = mutableListOf(),
    var selectedValue: ChipFilterItem? = null
) : JrnyContentFilter<ChipFilterItem>(key) {

    override val selectedValueId: String? get() = selectedValue?.id
    override fun getSelectedValueTitle(withSuffix: Boolean): String? = selectedValue?.title

    override val isSelected: Boolean get() = selectedValue != null

    abstract val rowCount: RowCount

    fun getVisibleValues(): List<ChipFilterItem> = values.filter { it.isVisible }

    override val filterValidator: (JrnyContentData) -> Boolean
        get() {
        val filter = selectedValue
            ?: return { true }
        // The lambda captures the chip selected at this get, so a later select needs a fresh get
        // to take effect.
        return { isValidContent(it, filter) }
    }

    override fun hasPossibleValues(): Boolean = values.any { it.isEnable && it.isVisible }

    override fun invalidatePossibility(filteredList: List<JrnyContentData>) {
        values.forEach { it.isEnable = isListHas(filteredList, it) }
    }

    override fun invalidateVisibility(initialList: List<JrnyContentData>) {
        values.forEach { it.isVisible = isListHas(initialList, it) }
    }

    private fun isListHas(list: List<JrnyContentData>, cell: ChipFilterItem): Boolean =
        list.any { isValidContent(it, cell) }

    override fun reset() {
        selectedValue = null
    }

    override fun select(item: Any?) {
        with(item) {
            when {
                this == null -> selectedValue = null
                // A chip not in values is ignored, and the earlier selection stays.
                this is ChipFilterItem && values.contains(this) -> selectedValue = this
            }
        }
    }
}
