/*
 * Narrower Fitbit contract for code that needs connection state, permissions, and token refresh,
 * revocation or deletion, but not the sign-in steps.
 */
package com.quamelia.evritix.fitbit

import com.quamelia.evritix.fitbit.model.FitbitAuthResult
import com.quamelia.evritix.managers.apps.ServiceConnectable
import com.quamelia.evritix.util.FitbitPermissionsHandler

import io.reactivex.Completable
import io.reactivex.Single

interface FitbitManager : ServiceConnectable, FitbitPermissionsHandler {

    fun refreshToken(): Single<FitbitAuthResult>

    fun deleteAuthData()

    fun hasAccessDeviceFitnessPermissions(): Boolean

    fun revokeToken(): Completable
}
