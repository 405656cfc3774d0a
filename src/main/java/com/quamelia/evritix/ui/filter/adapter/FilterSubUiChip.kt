/*
 * Pairs a chip item with enabled and selected flags; its content changes when either the chip's
 * own enable flag or this wrapper's flag changes.
 */
package com.quamelia.evritix.ui.filter.adapter

import com.quamelia.evritix.ui.filter.model.ChipFilterItem
import com.quamelia.evritix.util.diff.Diffable

class FilterSubUiChip(
    val chip: ChipFilterItem,
    val isEnable: Boolean,
    val isSelected: Boolean
) : Diffable {
    override val id: String get() = chip.id
    override val content: String get() = chip.title + chip.isEnable + isSelected + isEnable
}
