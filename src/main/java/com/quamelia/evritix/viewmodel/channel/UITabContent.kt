/*
 * Pairs a subnavigation tab with its content data; both list getters read through to that data on
 * each access.
 */
package com.quamelia.evritix.viewmodel.channel

import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.data.WorkoutsSection
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu

data class UITabContent(
    val tab: WorkoutSubnavigationMenu,
    val content: ContentUIData,
    val isFiltered: Boolean = false,
    val shouldRebuildList: Boolean = true
) {

    val categories: List<WorkoutsSection>
        get() = content.sections

    val filteredContent: List<UiWorkoutCard>
        get() = content.filteredContent

    /**
     * A filtered tab with no matching cards counts as empty. Any tab, filtered or not, is also
     * empty when it has no sections, even if filtered cards exist.
     */
    fun isEmpty(): Boolean {
        return when {
            isFiltered && content.filteredContent.isEmpty() -> true
            content.sections.isEmpty() -> true
            else -> false
        }
    }
}
