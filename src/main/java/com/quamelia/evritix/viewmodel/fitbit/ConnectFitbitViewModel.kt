/*
 * Drives connecting and disconnecting Fitbit from a settings screen. It hands connection checks,
 * permission handling and token revocation to FitbitManager, and reports outcomes to the base
 * class through updateConnectedStatus and updatePermissionStatus. RxJava subscriptions are
 * collected in one CompositeDisposable, which is cleared in onCleared so pending results stop
 * reaching this view model. The connect and disconnect paths also send connected or not-connected
 * actions through LegacyAnalyticsMgr.
 */
package com.quamelia.evritix.viewmodel.fitbit

import android.app.Activity
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.fitbit.FitbitManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.viewmodel.BaseConnectServiceViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ConnectFitbitViewModel @Inject constructor(
    private val fitbitManager: FitbitManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
): BaseConnectServiceViewModel() {

    /**
     * Every subscription made here is added to this container, so onCleared can cancel them all at
     * once.
     */
    private val disposable = CompositeDisposable()

    override fun checkPermissionsAndConnect(activity: Activity) {
        fitbitManager.requestPermissions(activity)
    }

    /**
     * When Fitbit is already connected, the caller's disconnect dialog is shown instead of
     * starting a new connection. Any other state goes straight to the permission request.
     */
    fun connectToFitbit(activity: Activity, showDisconnectDialog: () -> Unit){
        fitbitManager.checkConnected()
            .subscribeBy(
                onSuccess = { state ->
                    if (state == AppsAndServicesState.CONNECTED) {
                        showDisconnectDialog()
                        trackConnectionStateReceivedAction(AppsAndServicesState.CONNECTED)
                    } else {
                        checkPermissionsAndConnect(activity)
                    }
                }
            ).addTo(disposable)
    }

    fun disconnectFromService(){
        // Local auth data is deleted and the state set to NOT_CONNECTED only after revocation
        // completes. On error only a debug log is written, so the stored connection state stays as
        // it was.
        fitbitManager.revokeToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {error->
                    Timber.d("Fitbit Revoke Token: ${error.message}")
                },
                onComplete = {
                    fitbitManager.deleteAuthData()
                    updateConnectedStatus(AppsAndServicesState.NOT_CONNECTED)
                    trackConnectionStateReceivedAction(AppsAndServicesState.NOT_CONNECTED)
                }
            )
            .addTo(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The boolean from FitbitManager is returned to the caller and also passed to
     * updatePermissionStatus, so both see the same permission result.
     */
    override fun onPermissionsChanged(
        requestCode: Int,
        permissions: Array<out String>,
        grantCodes: IntArray
    ): Boolean =
        fitbitManager.onPermissionsChanged(requestCode, permissions, grantCodes).also {hasPermissions ->
            updatePermissionStatus(hasPermissions)
        }

    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean = fitbitManager.onResultReceived(requestCode, resultCode)

    override fun refreshConnectionState() {
        fitbitManager.checkConnected()
            .subscribeBy (
                onSuccess = {serviceState ->
                    updateConnectedStatus(serviceState)
                }
            ).addTo(disposable)
    }

    fun trackScreenOpenedState() {
        legacyAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.FitnessPartnerFitbit, LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesFitbit)
    }

    fun trackConnectionStateReceivedAction(state: AppsAndServicesState?) {
        // A null state is tracked as not connected, the same as any state other than CONNECTED.
        val actionType = if (state == AppsAndServicesState.CONNECTED) {
            LegacyAnalyticsMgr.ActionType.FitnessPartnerFitbitStatusConnected
        } else {
            LegacyAnalyticsMgr.ActionType.FitnessPartnerFitbitStatusNotConnected
        }
        legacyAnalyticsMgr.trackActionCommon(actionType, LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesFitbit)
    }

}
