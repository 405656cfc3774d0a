/*
 * Maps each workout subnavigation menu to its tab title text.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu

fun interface TabTitleProvider {
    fun getTabTitle(menu: WorkoutSubnavigationMenu): String
}
