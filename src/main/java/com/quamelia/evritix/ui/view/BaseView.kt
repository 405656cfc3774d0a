package com.quamelia.evritix.ui.view

import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper

/**
 * The [showSpinner] function is responsible for showing the loading indicator.
 * The [hideSpinner] function is responsible for hiding the loading indicator.
 */
interface BaseView {
    var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>?

    /**
     * Show and hide default to no-ops, so a view that ignores the loading indicator need not
     * override them.
     */
    fun showSpinner(theme: Theme = Theme.DARK) {}
    fun hideSpinner() {}
    /**
     * Has no default body, unlike hideSpinner, so every view must say how it clears the indicator.
     */
    fun forceHideSpinner()
    fun showEmergencyStopModal() {}
    fun hideEmergencyStopModal() {}
    fun showButtonStuckErrorModalIfNeeded(firmwareStuckButtonInfo: FirmwareStuckButtonInfo?) {}
    fun onSecretClick() {}
}
