package com.quamelia.evritix.strava

import com.quamelia.evritix.managers.apps.ServiceConnectable
import com.quamelia.evritix.util.StravaPermissionsHandler
import io.reactivex.Completable

/**
 * General interface that abstracts away integration with strava so that we cleanly communicate
 * with external sdk classes.
 */
interface StravaManager : ServiceConnectable, StravaPermissionsHandler {
    /**
     * Provides a Completable for clearing current user session state.
     */
    fun revokeToken(): Completable

    /**
     * Delete the auth data.
     */
    fun deleteAuthData()
}
