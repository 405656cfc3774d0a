/*
 * Watches network status for a no-network welcome screen and emits navigateSplash when the status
 * changes to ONLINE. init handles the current status first and then registers the listener, and
 * onCleared removes that same listener. The rest forwards two analytics calls and wires the user
 * interaction listener.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.postValueIfChanged
import javax.inject.Inject

class WelcomeNoWifiViewModel @Inject constructor(
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val networkStateManager: NetworkStateManager,
    private val interactionListenerManager: InteractionListenerManager
    ): ViewModel(), UserInteractionConfigurator {

    /**
     * Starting at NO_NETWORK means that a manager already reporting ONLINE at creation counts as a
     * change, so navigation fires at once.
     */
    private var networkStatus: MipNetworkStatus = MipNetworkStatus.NO_NETWORK
    private val _navigateSplash = MutableLiveData<Unit>()
    val navigateSplash: LiveData<Unit> = _navigateSplash


    /**
     * The listener is kept in a field so that onCleared can remove the same instance.
     */
    private val networkListener = NetworkStateManager.OnNetworkConnectionChangedListener(::handleNetworkState)

    // region Lifecycle
    init {
            handleNetworkState(networkStateManager.networkStatus)
            networkStateManager.addNetworkStateListeners(networkListener)
    }

    private fun handleNetworkState(newStatus: MipNetworkStatus) {
        val previousStatus = networkStatus
        networkStatus = newStatus

        // Only transitions act. NO_NETWORK to ONLINE navigates, but a repeated ONLINE report does
        // nothing.
        if (networkStatus != previousStatus) {
            if (networkStatus == MipNetworkStatus.ONLINE) {
                _navigateSplash.postValueIfChanged(Unit)
            }
        }
    }

    override fun onCleared() {
        // Unregisters the listener so the manager stops calling into a cleared ViewModel.
        networkStateManager.removeNetworkStateListeners(networkListener)
    }
    //endregion

    //region Analytics
    fun trackOpenWiFiSettings() {
        legacyAnalyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.OpenWiFiSettings,
                                                    LegacyAnalyticsMgr.Screen.WiFiSetup)
    }

    fun trackStateDetailsAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.WiFiSetup,
            LegacyAnalyticsMgr.Screen.WiFiSetup)
    }
    //endregion

    /**
     * Configure the user interaction listener on the provided base view.
     */
    fun configureUserInteractionListener(baseView: BaseView?){
        // Delegates to the two-argument version from UserInteractionConfigurator, passing this
        // ViewModel's manager.
        configureUserInteractionListener(baseView, interactionListenerManager)
    }
}
