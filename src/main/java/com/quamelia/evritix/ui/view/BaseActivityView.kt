/*
 * Declares what the hosting activity provides: an observable interaction state, Wi-Fi settings
 * launch, no-connection and USB error screens, and lookup of the current or top fragment.
 */
package com.quamelia.evritix.ui.view

import androidx.fragment.app.Fragment

import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper

interface BaseActivityView {
    var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>?

    fun launchWiFiSettings()
    fun showNoConnectionFragment(reloadJournalScreen: Boolean)
    fun showUsbConnectionErrorMessage()
    fun getCurrentFragment(okIfUnderDrawer: Boolean = false): Fragment?
    val topFragmentFromAndroidStack: Fragment?
}
