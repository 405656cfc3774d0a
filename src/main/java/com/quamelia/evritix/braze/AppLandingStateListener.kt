/*
 * Callbacks that report landing-screen state: the selected tab, modal and spinner visibility, the
 * chosen modality, machine auto-connect completion, and a reset.
 */
package com.quamelia.evritix.braze

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu

interface AppLandingStateListener {
    fun onLandedOnTab(tab: WorkoutSubnavigationMenu)
    fun onModalVisibilityChanged(visible: Boolean)
    fun onModalitySelected(modality: MipModality)
    fun onMachineAutoConnectCompleted()
    fun onSpinnerVisibilityChanged(visible: Boolean)
    fun onReset()
}
