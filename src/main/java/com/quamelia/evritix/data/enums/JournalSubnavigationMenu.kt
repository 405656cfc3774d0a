/*
 * Ties each journal submenu entry to the string resource for its label.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.ResourceIds.string

enum class JournalSubnavigationMenu(val resId: Int) {
    OVERVIEW(string.menu_item_overview),
    PAST_WORKOUTS(string.menu_item_past_workouts)
}
