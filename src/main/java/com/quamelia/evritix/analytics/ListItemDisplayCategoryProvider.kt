package com.quamelia.evritix.analytics

import app.workout.analytics.ItemCategory

import com.quamelia.evritix.data.JrnyContentData

/**
 * Returns null when the item has no display category to report.
 */
interface ListItemDisplayCategoryProvider {
    fun getItemDisplayCategory(item: JrnyContentData): ItemCategory?
}
