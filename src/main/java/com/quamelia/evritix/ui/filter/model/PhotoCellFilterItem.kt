/*
 * Filter entry shown as a photo cell, carrying an icon string.
 */
package com.quamelia.evritix.ui.filter.model

class PhotoCellFilterItem(
    id: String,
    title: String,
    val icon: String,
    isEnable: Boolean = true,
    isVisible: Boolean = true
) : BaseFilterItem(id, title, isEnable, isVisible)
