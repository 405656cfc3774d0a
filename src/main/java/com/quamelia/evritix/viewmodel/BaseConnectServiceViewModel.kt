/*
 * Base for view models that connect an external service. It keeps the connection state and the
 * permission result as LiveData that is read-only outside the class. Subclasses supply the state
 * refresh and the permission-then-connect flow.
 */
package com.quamelia.evritix.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.util.ActivityPermissionsAndResultObserver
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel

abstract class BaseConnectServiceViewModel : ServiceAuthenticationViewModel(), ActivityPermissionsAndResultObserver {

    private val _connectedStatus = MutableLiveData<AppsAndServicesState>()
    val connectedStatus: LiveData<AppsAndServicesState> = _connectedStatus
    /**
     * Uses postValue, so background threads can call it; observers get the value later on the main
     * thread.
     */
    fun updateConnectedStatus(value: AppsAndServicesState) {
        _connectedStatus.postValue(value)
    }

    private var _permissionStatus = MutableLiveData<Boolean>()
    val permissionStatus: LiveData<Boolean>
        get() = _permissionStatus

    fun updatePermissionStatus(value: Boolean) {
        _permissionStatus.postValue(value)
    }

    abstract fun refreshConnectionState()

    abstract fun checkPermissionsAndConnect(activity: Activity)

}
