/*
 * Wraps the Google Fit repository so that every read or write first checks device permissions,
 * then account access, and fails with a dedicated exception before the repository is reached.
 * checkConnected reads the config flags, then runs a one-day workout-id load as a probe and turns
 * its outcome or error type into an AppsAndServicesState. Permission callbacks and requests are
 * passed straight to the auth manager.
 */
package com.quamelia.evritix.sync_apps.googlefit

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitNoDevicePermissionsException
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitUnauthorizedAccessException
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class GoogleFitManagerImpl(private val googleFitAuthManager: GoogleFitAuthManager,
                           private val googleFitRepository: GoogleFitRepository,
                           private val googleFitConfigRepository: GoogleFitConfigRepository) : GoogleFitManager
{

    // Re-queried on every read, so grants made since construction are seen.
    private val hasAccessDeviceFitnessPermissions: Boolean
        get() = googleFitAuthManager.hasAccessDeviceFitnessPermissions()

    private val hasAccessGoogleAccountPermissions: Boolean
        get() = googleFitAuthManager.hasAccessGoogleAccountPermissions()


    override fun checkConnected(): Single<AppsAndServicesState>
    {
        // The feature switch is checked first, so DISABLED wins over every other state.
        if (!googleFitConfigRepository.isGoogleFitEnabled())
        {
            return Single.just(AppsAndServicesState.DISABLED)
        }

        if (!googleFitConfigRepository.hasUserEnabledGoogleFit())
        {
            return Single.just(AppsAndServicesState.NOT_CONNECTED)
        }

        // Probe window is now minus 86,400,000 ms. Any successful result, even an empty list,
        // means CONNECTED.
        return loadWorkoutsIdsAfter(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
                .map<AppsAndServicesState> {
                    AppsAndServicesState.CONNECTED
                }
                .onErrorReturn {
                    // Errors turn into states rather than failing the Single. Errors not named
                    // here become NOT_CONNECTED.
                    when (it)
                    {
                        is GoogleFitNoDevicePermissionsException -> AppsAndServicesState.NO_DEVICE_PERMISSIONS
                        is GoogleFitUnauthorizedAccessException  -> AppsAndServicesState.NO_ACCOUNT_ACCESS
                        is ResolvableApiException                -> AppsAndServicesState.NO_OAUTH_PERMISSIONS
                        else                                     -> AppsAndServicesState.NOT_CONNECTED
                    }
                }

    }

    override fun loadWorkoutsIdsAfter(fromMillis: Long): Single<List<String>>
    {
        // Device permissions are checked first, so when both kinds of access are missing this
        // exception is the one reported.
        if (!hasAccessDeviceFitnessPermissions)
        {
            return Single.error(GoogleFitNoDevicePermissionsException())
        }

        if (!hasAccessGoogleAccountPermissions)
        {
            return Single.error(GoogleFitUnauthorizedAccessException())
        }

        // Reached only when both checks pass; the account is fetched fresh for the call.
        return googleFitRepository.loadWorkoutsIdsAfter(googleFitAuthManager.googleAccount, fromMillis)
    }

    override fun onPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean
    {
        return googleFitAuthManager.onPermissionsChanged(requestCode, permissions, grantCodes)
    }

    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean
    {
        return googleFitAuthManager.onResultReceived(requestCode, resultCode)
    }

    override fun requestAccessGoogleAccount(activity: Activity)
    {
        googleFitAuthManager.requestAccessGoogleAccount(activity)
    }

    override fun requestPermissions(activity: Activity)
    {
        googleFitAuthManager.requestPermissions(activity)
    }

    override fun sendWorkoutData(data: GoogleFitWorkoutData): Completable
    {
        // Same check order as loadWorkoutsIdsAfter, so both report a missing access the same way.
        if (!hasAccessDeviceFitnessPermissions)
        {
            return Completable.error(GoogleFitNoDevicePermissionsException())
        }

        if (!hasAccessGoogleAccountPermissions)
        {
            return Completable.error(GoogleFitUnauthorizedAccessException())
        }

        return googleFitRepository.sendWorkoutData(data, googleFitAuthManager.googleAccount)
    }

    override fun canSendDataInBackground(): Boolean
    {
        // Needs no Activity, so callers can decide ahead of time whether a send without user
        // interaction can pass both checks.
        return hasAccessGoogleAccountPermissions && hasAccessDeviceFitnessPermissions
    }
}
