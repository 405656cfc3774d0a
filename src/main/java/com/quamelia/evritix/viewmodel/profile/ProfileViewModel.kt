/*
 * Exposes network-status, offline-view and top-bar-profile state to the UI as LiveData.
 * updateNetworkStatusMessaging reports unknown-host errors to NetworkStateManager, resolves the
 * status to show and pairs it with the connected machine's product id. recallOfflineState re-posts
 * the offline event only while the manager reports NO_NETWORK. updateTopBarProfile hides the
 * profile icon on the listed destinations.
 */
package com.quamelia.evritix.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val networkStateManager: NetworkStateManager,
    private val machineConnectionManager: MachineConnectionWrapper
) : ViewModel() {
    companion object {
        val destinationsWithoutProfileIcon = listOf(
            R.id.profileDetailsFragment,
            R.id.consoleUpdateFragment,
            R.id.logoutFragment
        )
    }

    val networkStatusMessageContext: LiveData<NetworkStatusMessageContext>
        get() = _networkStatusMessageContext
    /**
     * Public getters expose only read-only LiveData, so only this class posts values.
     */
    private val _networkStatusMessageContext = SingleLiveEvent<NetworkStatusMessageContext>()

    val configureOfflineViewEvent: LiveData<MipNetworkStatus>
        get() = _configureOfflineViewEvent
    private val _configureOfflineViewEvent = SingleLiveEvent<MipNetworkStatus>()

    val showTopBarProfile: LiveData<Boolean>
        get() = _showTopBarProfile
    private val _showTopBarProfile = MutableLiveData<Boolean>()

    // A lost network connection always takes precedence over the reported status.
    private fun networkStatusToDisplay(mipNetworkStatus: MipNetworkStatus?): MipNetworkStatus {
        val status = mipNetworkStatus ?: networkState
        // Example: a null argument while the manager reports UNKNOWN_HOST yields UNKNOWN_HOST, but
        // an UNKNOWN_HOST argument while it reports NO_NETWORK yields NO_NETWORK.
        return if (networkState == MipNetworkStatus.NO_NETWORK) MipNetworkStatus.NO_NETWORK else status
    }

    private fun unknownHostOrTimeoutError() {
        networkStateManager.unknownHostOrTimeoutError()
    }

    val networkState: MipNetworkStatus
        get() = networkStateManager.networkStatus

    fun recallOfflineState() {
        if (networkState == MipNetworkStatus.NO_NETWORK) sendOfflineEvent(networkState)
    }

    fun sendOfflineEvent(status: MipNetworkStatus) {
        // postValue works from any thread, and if several values are posted before the main thread
        // runs, observers see only the last.
        _configureOfflineViewEvent.postValue(status)
    }

    fun updateNetworkStatusMessaging(mipNetworkStatus: MipNetworkStatus?) {
        // The manager is notified before the status is resolved below.
        if (mipNetworkStatus == MipNetworkStatus.UNKNOWN_HOST) unknownHostOrTimeoutError()
        val status = networkStatusToDisplay(mipNetworkStatus)
        val connectedMachine = machineConnectionManager.connectedMachine
        // productId is null when no machine is connected.
        _networkStatusMessageContext.postValue(NetworkStatusMessageContext(status, connectedMachine?.productId))
    }

    fun updateTopBarProfile(destination: NavDestination?) {
        // A null destination gives a null id, which is not in the list, so the icon is shown.
        _showTopBarProfile.postValue(destination?.id !in destinationsWithoutProfileIcon)
    }

    data class NetworkStatusMessageContext(
        val networkStatus: MipNetworkStatus,
        val productId: ProductId?
    )
}
