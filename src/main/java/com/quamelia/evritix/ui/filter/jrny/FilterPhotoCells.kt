/*
 * Single-choice photo-cell filter over journey content, built like the chip filter but with an
 * icon map keyed by string for subclasses. selectedValue drives filterValidator. The visibility
 * pass over the initial list and the enablement pass over the filtered list decide which cells can
 * be offered.
 */
package com.quamelia.evritix.ui.filter.jrny

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.model.PhotoCellFilterItem

abstract class FilterPhotoCells(
    key: FilterKey,
    protected val icons: Map<String, String> = emptyMap(),
    override var values: List<PhotoCellFilterItem> = mutableListOf(),
    var selectedValue: PhotoCellFilterItem? = null
) : JrnyContentFilter<PhotoCellFilterItem>(key) {

    override val selectedValueId: String? get() = selectedValue?.id
    override fun getSelectedValueTitle(withSuffix: Boolean): String? = selectedValue?.title

    override val isSelected: Boolean get() = selectedValue != null

    fun getVisibleValues(): List<PhotoCellFilterItem> = values.filter { it.isVisible }

    override val filterValidator: (JrnyContentData) -> Boolean
        get() {
        // An empty selection yields a validator that accepts every item.
        val filter = selectedValue
            ?: return { true }
        return { isValidContent(it, filter) }
    }

    override fun hasPossibleValues(): Boolean = values.any { it.isEnable && it.isVisible }

    override fun invalidatePossibility(filteredList: List<JrnyContentData>) {
        // A cell stays enabled only if at least one filtered item matches it, so an empty list
        // disables every cell.
        values.forEach { it.isEnable = isListHas(filteredList, it) }
    }

    override fun invalidateVisibility(initialList: List<JrnyContentData>) {
        values.forEach { it.isVisible = isListHas(initialList, it) }
    }

    private fun isListHas(list: List<JrnyContentData>, cell: PhotoCellFilterItem): Boolean =
        list.any { isValidContent(it, cell) }

    override fun reset() {
        selectedValue = null
    }

    override fun select(item: Any?) {
        with(item) {
            when {
                this == null -> selectedValue = null
                // Anything of another type, or not among values, is ignored, and the prior
                // selection is kept.
                this is PhotoCellFilterItem && values.contains(this) -> {
                    selectedValue = this
                }
            }
        }
    }
}
