/*
 * The three bottom navigation tabs, each tied to the ID of its menu item.
 */
package com.quamelia.evritix.data.enums

import androidx.annotation.IdRes
import com.quamelia.evritix.R

enum class BottomNavigationTabs(@IdRes val resId: Int) {
    JOURNAL(R.id.menu_item_bottom_nav_journal),
    WORKOUTS(R.id.menu_item_bottom_nav_workouts),
    PROFILE(R.id.menu_item_bottom_nav_profile)
}
