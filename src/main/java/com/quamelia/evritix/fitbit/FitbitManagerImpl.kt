/*
 * Implements FitbitManager by forwarding every call unchanged to the FitbitAuthManager it
 * receives. It adds no state, threading or error handling of its own. Callers therefore get the
 * auth manager's connection checks, permission callbacks and token operations as they are. The
 * code-exchange and URI-building steps stay reachable only through the auth manager itself.
 */
package com.quamelia.evritix.fitbit

import android.app.Activity

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.fitbit.model.FitbitAuthResult

import io.reactivex.Completable
import io.reactivex.Single

class FitbitManagerImpl(private val fitbitAuthManager: FitbitAuthManager) : FitbitManager {

    override fun refreshToken(): Single<FitbitAuthResult> {
        return fitbitAuthManager.refreshToken()
    }

    override fun deleteAuthData() {
        fitbitAuthManager.deleteAuthData()
    }

    override fun hasAccessDeviceFitnessPermissions(): Boolean {
        return fitbitAuthManager.hasAccessDeviceFitnessPermissions()
    }

    override fun checkConnected(): Single<AppsAndServicesState> {
        return fitbitAuthManager.checkConnected()
    }

    override fun onPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean = fitbitAuthManager.onPermissionsChanged(requestCode, permissions, grantCodes)

    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean = fitbitAuthManager.onResultReceived(requestCode, resultCode)

    override fun requestPermissions(activity: Activity) = fitbitAuthManager.requestPermissions(activity)

    override fun revokeToken(): Completable = fitbitAuthManager.revokeToken()
}
