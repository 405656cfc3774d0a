package com.quamelia.evritix.strava

import android.net.Uri
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.managers.apps.ServiceConnectable
import com.quamelia.evritix.strava.model.StravaAuthData
import com.quamelia.evritix.strava.model.StravaAuthResult
import com.quamelia.evritix.util.StravaPermissionsHandler
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface that handles in-depth logic for the strava authorization process.
 */
interface StravaAuthManager : ServiceConnectable, StravaPermissionsHandler {
    /**
     * Generates authorization code request Uri for web authorization process
     *
     * Encapsulate any logic related to generating PKCE codes/challenges.
     */
    fun generateRequestAuthCodeUri(): Uri

    /**
     * Exchange strava-provided authorization [code] for a [StravaAuthResult].
     */
    fun exchangeAuthCodeToToken(code: String): Single<StravaAuthResult>

    /**
     * Attempts to use existing token data to refresh/re-authenticate.
     */
    fun refreshToken(): Single<StravaAuthResult>

    /**
     * Determines whether all required fitness permissions are granted.
     */
    fun hasAccessDeviceFitnessPermissions(): Boolean

    /**
     * Revokes authorization for strava access.
     */
    fun revokeToken(): Completable

    /**
     * Loads saved [StravaAuthData] if available.
     */
    fun loadAuthData(): StravaAuthData

    /**
     * Saves [StravaAuthData] if it exists.
     */
    fun processAuthResult(authResult: StravaAuthResult)

    /**
     * Returns the current auth state, refreshing the token first if it has expired.
     */
    fun processTokenStateResult(): Single<AppsAndServicesState>

    /**
     * Delete the auth data.
     */
    fun deleteAuthData()
}
