/*
 * Chip holding an IntRange, with its title reused as its id.
 */
package com.quamelia.evritix.ui.filter.model


class TimeChipFilterItem(
    title: String,
    val range: IntRange,
    isEnable: Boolean = true,
    isVisible: Boolean = true
) : ChipFilterItem(title, title, isEnable, isVisible)
