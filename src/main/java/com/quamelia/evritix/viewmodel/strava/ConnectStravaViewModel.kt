/*
 * Drives the Strava connect and disconnect flow for the apps-and-services screen, delegating all
 * Strava work to StravaManager and reporting outcomes through the base class's
 * updateConnectedStatus and updatePermissionStatus. Connecting first asks StravaManager whether
 * Strava is already connected and either shows a disconnect prompt or starts the permission
 * request. Activity permission and result callbacks are forwarded to StravaManager so it can
 * continue its flow. Every Rx subscription is collected in one CompositeDisposable that is cleared
 * when the view model is cleared.
 */
package com.quamelia.evritix.viewmodel.strava

import android.app.Activity
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.strava.StravaManager
import com.quamelia.evritix.viewmodel.BaseConnectServiceViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ConnectStravaViewModel @Inject constructor(
        private val stravaManager: StravaManager
) : BaseConnectServiceViewModel() {

    @Inject
    lateinit var legacyAnalyticsMgr: LegacyAnalyticsMgr

    /**
     * Cleared rather than disposed in onCleared, so the container stays usable for later
     * subscriptions.
     */
    private var disposable = CompositeDisposable()

    // ----------------------------------------------------------------------------------------- //
    // -- Event handlers -- //

    /**
     * Starts the connect process for Strava
     */
    override fun checkPermissionsAndConnect(activity: Activity) {
        stravaManager.requestPermissions(activity)
    }

    fun connectToStrava(activity: Activity, showDisconnectDialog: () -> Unit) {
        // No schedulers are applied here, so the callback runs on whichever thread the Single
        // emits on; a CONNECTED result invokes the caller's dialog callback, and any other state
        // begins the permission request.
        stravaManager.checkConnected()
                .subscribeBy(
                        onSuccess = {
                            if (it == AppsAndServicesState.CONNECTED){
                                showDisconnectDialog()
                            }else{
                                checkPermissionsAndConnect(activity)
                            }
                        }
                )
                .addTo(disposable)
    }

    /**
     * Revokes access to Strava using API
     */
    fun disconnectFromService() {
        // Revocation runs on the IO scheduler and results arrive on the main thread; only a
        // completed revoke deletes the stored auth data and marks the state NOT_CONNECTED, while a
        // failure is just logged and leaves both untouched.
        stravaManager.revokeToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.d("Strava Revoke Token: ${it.message}")
                        },
                        onComplete = {
                            // Deleting Tokens on revoke success
                            stravaManager.deleteAuthData()
                            updateConnectedStatus(AppsAndServicesState.NOT_CONNECTED)
                        }
                )
                .addTo(disposable)
    }

    // ----------------------------------------------------------------------------------------- //
    // -- Overrides -- //

    override fun onCleared() {
        super.onCleared()

        disposable.clear()
    }

    /**
     * Allows for listening to permissions change for strava
     */
    override fun onPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean {
        // The manager's boolean is both pushed to the base class as the permission status and
        // returned to the caller.
        val result = stravaManager.onPermissionsChanged(requestCode, permissions, grantCodes)
        updatePermissionStatus(result)
        return result
    }

    /**
     * Allow for listening to result changed for strava
     */
    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean {
        return stravaManager.onResultReceived(requestCode, resultCode)
    }

    /**
     * Checks Strava API for the connected status
     */
    override fun refreshConnectionState() {
        // Pushes whatever state the check emits straight into the connected status, again without
        // switching threads.
        stravaManager.checkConnected()
                .subscribeBy(
                        onSuccess = { updateConnectedStatus(value = it) },
                )
                .addTo(disposable)
    }
}
