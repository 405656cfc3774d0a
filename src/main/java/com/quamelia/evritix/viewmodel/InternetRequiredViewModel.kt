/*
 * Exposes the network status from NetworkStateManager as LiveData for observers. The LiveData
 * starts with the manager's current status, and a listener registered at construction forwards
 * later changes through postValueIfChanged until onCleared unregisters it.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.util.postValueIfChanged
import javax.inject.Inject

class InternetRequiredViewModel @Inject constructor(
    private val networkStateManager: NetworkStateManager
) : ViewModel(),
    UserInteractionConfigurator {

    private val _networkStatus = MutableLiveData(networkStateManager.networkStatus)
    val networkStatus: LiveData<MipNetworkStatus> = _networkStatus
    /**
     * Kept in a field so the same listener instance registered in init can be removed in
     * onCleared.
     */
    private val networkListener =
        NetworkStateManager.OnNetworkConnectionChangedListener(_networkStatus::postValueIfChanged)

    init {
        networkStateManager.addNetworkStateListeners(networkListener)
    }

    override fun onCleared() {
        networkStateManager.removeNetworkStateListeners(networkListener)
    }
}
