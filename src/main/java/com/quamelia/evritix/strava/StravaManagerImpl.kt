package com.quamelia.evritix.strava

import android.app.Activity
import com.quamelia.evritix.data.enums.AppsAndServicesState
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implementation of [StravaManager] interface that abstracts away direct integration with strava
 * so that we cleanly communicate with external sdk classes.
 */
class StravaManagerImpl(
    private val stravaAuthManager: StravaAuthManager
) : StravaManager {

    /**
     * @see [StravaManager.checkConnected] interface.
     */
    override fun checkConnected(): Single<AppsAndServicesState> =
        this.stravaAuthManager.checkConnected()

    /**
     * @see [StravaManager.deleteAuthData] interface.
     */
    override fun deleteAuthData() = this.stravaAuthManager.deleteAuthData()

    /**
     * @see [StravaManager.onResultReceived] interface.
     */
    override fun onResultReceived(
        requestCode: Int,
        resultCode: Int
    ): Boolean = stravaAuthManager.onResultReceived(requestCode, resultCode)

    /**
     * @see [StravaManager.onPermissionsChanged] interface.
     */
    override fun onPermissionsChanged(
        requestCode: Int,
        permissions: Array<out String>,
        grantCodes: IntArray
    ): Boolean =
        stravaAuthManager.onPermissionsChanged(requestCode, permissions, grantCodes)

    /**
     * @see [StravaManager.requestPermissions] interface.
     */
    override fun requestPermissions(activity: Activity) =
        this.stravaAuthManager.requestPermissions(activity)

    /**
     * @see [StravaManager.revokeToken] interface.
     */
    override fun revokeToken(): Completable = this.stravaAuthManager.revokeToken()
}
