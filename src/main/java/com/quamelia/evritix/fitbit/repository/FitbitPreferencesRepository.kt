package com.quamelia.evritix.fitbit.repository

import com.quamelia.evritix.fitbit.model.FitbitAuthData

interface FitbitPreferencesRepository {

    /**
     * Saves the user fitbit auth data
     *
     * @param fitbitAuthData the auth data to save
     */
    fun saveAuthData(fitbitAuthData: FitbitAuthData)

    /**
     * Returns non-null data, so check isEmpty() rather than null when nothing was saved.
     */
    fun loadAuthData(): FitbitAuthData

    fun deleteAuthData()
}
