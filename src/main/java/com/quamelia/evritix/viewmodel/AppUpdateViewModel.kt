/*
 * Handles the app update prompt. It records an analytics event when the prompt appears, when its
 * button is tapped and when it is dismissed, and it opens the app's store listing. A dismissal is
 * also reported to ForcedUpdateManager. The forced flag picks between the forced and optional
 * event variants.
 */
package com.quamelia.evritix.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel

import analytics4.CompositeTracker
import analytics5.UpdateEvent

import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.util.currentBuildVersion
import com.quamelia.evritix.util.isProductionBuild
import com.quamelia.evritix.util.openAppInMarket

import javax.inject.Inject

class AppUpdateViewModel @Inject constructor(
    private val forcedUpdateManager: ForcedUpdateManager,
    private val jrnyEventTracker: CompositeTracker,
    private val connectionManager: MachineConnectionWrapper
) : ViewModel() {

    private fun trackUpdateRequestShown(isForcedUpdate: Boolean) {
        val event = if (isForcedUpdate) {
            UpdateEvent.ForceUpdateModalDisplayed
        } else UpdateEvent.OptionalForceUpdateDisplayed
        jrnyEventTracker.trackEvent(event)
    }

    private fun trackUpdateSelected(isForcedUpdate: Boolean) {
        val event = if (isForcedUpdate) {
            UpdateEvent.ForceUpdateButtonTapped
        } else UpdateEvent.OptionalForceUpdateButtonTapped
        jrnyEventTracker.trackEvent(event)
    }

    fun getUsesMatrixUpdateType(): Boolean {
        // False when no machine is connecting or it reports no capabilities.
        return connectionManager.currentConnectingMachine?.capabilities?.usesMatrixUpdateType ?: false
    }

    fun navigateToJRNYInPlayStore(activity: Activity, isForced: Boolean) {
        trackUpdateSelected(isForced)

        // The build type is checked, but every build opens the same store listing.
        isProductionBuild()
        activity.openAppInMarket(PACKAGE_ID_STUB)
    }

    fun onUpdateDismissed() {
        jrnyEventTracker.trackEvent(UpdateEvent.OptionalForceUpdateDismissTapped)
        // The dismissal is reported together with the running build version.
        forcedUpdateManager.onUpdateDismissed(currentBuildVersion)
    }

    fun onUpdateRequestShown(isForced: Boolean) {
        trackUpdateRequestShown(isForced)
    }

    companion object {
        /**
         * Package name handed to openAppInMarket to open the store listing.
         */
        private const val PACKAGE_ID_STUB = "com.quamelia.evritix"
    }
}
