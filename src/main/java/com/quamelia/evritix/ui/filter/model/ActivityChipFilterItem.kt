/*
 * Chip that ties one id to the content types it matches, with a modality flag off by default.
 */
package com.quamelia.evritix.ui.filter.model

import com.quamelia.evritix.data.enums.ContentType

class ActivityChipFilterItem(
    id: String,
    val types: List<ContentType>,
    title: String,
    val isModality: Boolean = false,
    isEnable: Boolean = true,
    isVisible: Boolean = true
) : ChipFilterItem(id, title, isEnable, isVisible)
