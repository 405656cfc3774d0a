/*
 * Decides from the selected modalities whether to force the home view onto a given subtab of the
 * workouts tab.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu

internal class ContentTabEventAction(
    private val contentTab: WorkoutSubnavigationMenu,
    private val presenter: HomePresenter): (List<MipModality>) -> Unit {
    override fun invoke(selectedModalities: List<MipModality>) {

        val hasCardio = selectedModalities.any { modality -> MipModality.isCardio(modality) }
        // Without a cardio modality the ETW and programs tabs are not opened
        when {
            // A cardio modality anywhere in the list takes priority, so any subtab opens,
            // including ETW and programs; an empty list counts as no cardio.
            hasCardio -> presenter.view?.forceNavigateTo(BottomNavigationTabs.WORKOUTS to contentTab)
            // Without cardio, ETW and programs reach these no-op branches, while every other
            // subtab still navigates as in the cardio case; a null view also means no navigation.
            contentTab == WorkoutSubnavigationMenu.ETW -> Unit
            contentTab == WorkoutSubnavigationMenu.PROGRAMS -> Unit
            else -> presenter.view?.forceNavigateTo(BottomNavigationTabs.WORKOUTS to contentTab)
        }

    }
}
