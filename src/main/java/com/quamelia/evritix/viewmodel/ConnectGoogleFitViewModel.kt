package com.quamelia.evritix.viewmodel

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitNoDevicePermissionsException
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitUnauthorizedAccessException
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Subclass of `BaseConnectServiceViewModel` for Google Fit integration.
 * This viewmodel manages interactions between android permission system, GoogleFitManager and
 * the settings screen.
 *
 * When in success state, it means that access to the fit API was granted
 * and the user has logged in to a google account.
 *
 * @param googleFitManager A google fit service facade that handles requests of permissions.
 * @param googleFitConfigRepository The repository used to store user settings relative the the Google Fit integration.
 *                                  in our case, it contains whether the user chose to enable or not
 */


class ConnectGoogleFitViewModel @Inject constructor(
        private val googleFitManager: GoogleFitManager,
        private val googleFitConfigRepository: GoogleFitConfigRepository,
)
    : BaseConnectServiceViewModel() {

    @Inject
    lateinit var legacyAnalyticsMgr: LegacyAnalyticsMgr


    companion object {
        private const val REQUEST_CODE_RESOLVE_ERROR = 1
    }

    private var permissionsListener : PermissionChangeHandler? = null
    private val disposable = CompositeDisposable()

    private fun checkAndConnectInternally(activity: Activity) {
        // Replaced on each attempt so that later permission and activity results go to a handler
        // bound to the current activity; onActivityAttached moves it to a recreated activity.
        val handler = PermissionChangeHandler(activity)
        permissionsListener = handler

        // A successful query of the last day's workout IDs counts as proof of access; failures go
        // through onError, which may start a permission or sign-in flow.
        disposable.add(googleFitManager.loadWorkoutsIdsAfter(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
                .subscribe(
                        {
                            updateConnectedStatus(AppsAndServicesState.CONNECTED)
                            // User gave access to evritix in google fit.
                            legacyAnalyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFitStatusConnected, LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesGoogleFit)
                            googleFitConfigRepository.setUserEnabledGoogleFit(true)
                        },

                        {
                            error ->
                            Timber.e(error, "GoogleFit: check and connect error")
                            // When onError returns true a request is already in flight and its
                            // result will trigger a retry, so the status is left unchanged.
                            if (!onError(handler.activity, error)) {
                                Timber.e(error, "GoogleFit: check and connect error not handled, google fit is disabled")
                                // Without a prior opt-in the failure is reported as no account
                                // access; a user who had enabled it sees NOT_CONNECTED, and only
                                // that case is tracked.
                                if (!googleFitConfigRepository.hasUserEnabledGoogleFit()) {
                                    updateConnectedStatus(AppsAndServicesState.NO_ACCOUNT_ACCESS)
                                }else{
                                    updateConnectedStatus(AppsAndServicesState.NOT_CONNECTED)
                                    legacyAnalyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFitStatusNotConnected, LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesGoogleFit)
                                }
                            }

                        }
                ))
    }


    private fun onError(activity: Activity, error: Throwable): Boolean = when (error) {
        is GoogleFitNoDevicePermissionsException -> {
            Timber.d("GoogleFit: No device permissions, requesting...")
            googleFitManager.requestPermissions(activity)
            true

        }
        is GoogleFitUnauthorizedAccessException -> {
            Timber.d("GoogleFit: No Access to Google Account, requesting...")
            googleFitManager.requestAccessGoogleAccount(activity)
            true
        }
        is ResolvableApiException -> {
            Timber.e(error, "GoogleFit: API exception, resolving...")
            // The result returns through onResultReceived with this request code.
            error.startResolutionForResult(activity, REQUEST_CODE_RESOLVE_ERROR)
            true
        }
        is ApiException -> {
            resolveApiError(error, activity)
        }
        else -> false
    }


    private fun resolveApiError(exception: ApiException, activity: Activity): Boolean {
        // Only SIGN_IN_REQUIRED is recoverable here; any other status code leaves the error
        // unhandled.
        return if (exception.status.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
            // No valid Google account found.
            googleFitManager.requestAccessGoogleAccount(activity)
            true
        }
        else {
            false
        }
    }


    override fun checkPermissionsAndConnect(activity: Activity) {
        checkAndConnectInternally(activity)
    }

    /**
     * The host activity can be recreated (e.g. on rotation) while this view model is kept; pending
     * requests and retries then go to the new [activity], not the destroyed one.
     */
    fun onActivityAttached(activity: Activity) {
        permissionsListener?.activity = activity
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels the pending check and any refresh so their callbacks never update status after
        // the view model is cleared.
        disposable.clear()
    }

    /**
     * Returns false when no connection attempt has been made, letting the caller treat the result
     * as not consumed.
     */
    override fun onPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean = permissionsListener?.onAccessDeviceFitnessPermissionsChanged(requestCode, permissions, grantCodes) ?: false

    /**
     * Any code other than REQUEST_CODE_RESOLVE_ERROR is assumed to come from the Google account
     * request and is forwarded unchanged.
     */
    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean = if (requestCode == ConnectGoogleFitViewModel.REQUEST_CODE_RESOLVE_ERROR) {
        // Request from ApiException, resolve result.
        permissionsListener?.onApiResolutionResult(requestCode, resultCode)

    } else {
        // Request from the Google account access request, use code as-is.
        permissionsListener?.onAccessGoogleAccountPermissionChanged(requestCode, resultCode)
    } ?: false


    override fun refreshConnectionState() {
        // Only success is handled; errors are not passed to an onError callback.
        disposable.add(googleFitManager.checkConnected().subscribeBy(onSuccess = { newState ->
            updateConnectedStatus(newState)
        }))

    }

    fun trackScreenOpenedState() {
        legacyAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.FitnessPartnerGoogleFit, LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesGoogleFit)
    }

    private inner class PermissionChangeHandler(var activity: Activity) {

        private fun checkAndRetry(test : () -> Boolean) : Boolean {
            // A granted result starts a new full check, which can request the next missing
            // permission in turn; a refusal drops the handler so later results return false.
            return if (test()) {
                checkAndConnectInternally(activity)
                true
            }
            else {
                permissionsListener = null
                false
            }

        }

        fun onAccessDeviceFitnessPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean {
            return checkAndRetry {

                Timber.d("GoogleFit: Device permissions received, grant codes = ${grantCodes.contentToString()}")
                googleFitManager.onPermissionsChanged(requestCode, permissions, grantCodes)
            }
        }

        fun onAccessGoogleAccountPermissionChanged(requestCode: Int, resultCode: Int): Boolean  {
            return checkAndRetry {
                Timber.d("GoogleFit: Access Google Account received, result code $resultCode")
                googleFitManager.onResultReceived(requestCode, resultCode)
            }
        }

        fun onApiResolutionResult(requestCode: Int, resultCode: Int): Boolean {
            return checkAndRetry {
                Timber.d("GoogleFit: API error resolution received received, result code $resultCode")
                // Both codes are checked because this path is also reachable from
                // onApiResolutionResult callers with any request code.
                requestCode == ConnectGoogleFitViewModel.REQUEST_CODE_RESOLVE_ERROR && resultCode == Activity.RESULT_OK
            }
        }

    }
}
