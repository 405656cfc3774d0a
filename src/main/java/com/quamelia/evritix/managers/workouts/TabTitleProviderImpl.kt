/*
 * Supplies each workout sub-navigation tab's title by asking the menu entry, using the held
 * Context.
 */
package com.quamelia.evritix.managers.workouts

import android.content.Context
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu

class TabTitleProviderImpl(private val context: Context) : TabTitleProvider {
    override fun getTabTitle(menu: WorkoutSubnavigationMenu): String = menu.getTitle(context)
}
