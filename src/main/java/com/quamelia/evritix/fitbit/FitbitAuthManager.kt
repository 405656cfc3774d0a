/*
 * Declares the Fitbit sign-in contract on top of the connection-check and permission-callback
 * contracts it extends. It covers building the authorization URI, trading the returned code for
 * tokens, and storing, refreshing, revoking or deleting those tokens.
 */
package com.quamelia.evritix.fitbit

import android.net.Uri

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.fitbit.model.FitbitAuthData
import com.quamelia.evritix.fitbit.model.FitbitAuthResult
import com.quamelia.evritix.managers.apps.ServiceConnectable
import com.quamelia.evritix.util.FitbitPermissionsHandler

import io.reactivex.Completable
import io.reactivex.Single

interface FitbitAuthManager : ServiceConnectable, FitbitPermissionsHandler {

    /**
     * In FitbitAuthManagerImpl this throws unless generateRequestAuthCodeUri has run first.
     */
    fun exchangeAuthCodeToToken(code: String): Single<FitbitAuthResult>

    fun generateRequestAuthCodeUri(): Uri

    fun loadAuthData(): FitbitAuthData

    fun processAuthResult(authResult: FitbitAuthResult)

    fun processTokenStateResult(): Single<AppsAndServicesState>

    fun refreshToken(): Single<FitbitAuthResult>

    fun deleteAuthData()

    fun hasAccessDeviceFitnessPermissions(): Boolean

    fun revokeToken(): Completable
}
