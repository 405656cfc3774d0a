package com.quamelia.evritix.analytics

import app.workout.analytics.ItemCategory

import com.quamelia.evritix.data.JrnyContentData

/**
 * Returns null when the item has no display category to report; a null item asks for the
 * category of the screen as a whole (the filter dialog has no item).
 */
interface ListItemDisplayCategoryProvider {
    fun getItemDisplayCategory(item: JrnyContentData?): ItemCategory?
}
