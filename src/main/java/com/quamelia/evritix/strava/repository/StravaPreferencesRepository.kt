package com.quamelia.evritix.strava.repository

import com.quamelia.evritix.strava.model.StravaAuthData

/**
 * Stores auth data per user rather than once per device.
 */
interface StravaPreferencesRepository {

    /**
     * Save Strava auth data in the preferences.
     */
    fun saveAuthData(authData: StravaAuthData)

    /**
     * Load Strava auth data from the preferences.
     *
     * @return the Strava auth data if exists, otherwise [StravaAuthData.empty]
     */
    fun loadAuthData(): StravaAuthData

    /**
     * Removes Strava auth data from the preferences.
     */
    fun deleteAuthData()
}
