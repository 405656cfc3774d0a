/*
 * Persists FitbitAuthData as JSON in SecurePreferences under a key prefixed with the active
 * session user id, so each app user has separate Fitbit data. Save, load and delete all build
 * their key through prepareKey, so they act on whichever user is active at the time of the call.
 */
package com.quamelia.evritix.fitbit.repository.impl

import androidx.core.content.edit
import com.google.gson.Gson
import com.quamelia.evritix.fitbit.model.FitbitAuthData
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.spotify.SecurePreferences

class FitbitPreferencesRepositoryImpl(
    private val preferences: SecurePreferences,
    private val sessionStore: SessionStore
) : FitbitPreferencesRepository {

    companion object {
        private const val KEY_AUTH_DATA = "fitbit-auth-data"
    }

    private val gson = Gson()

    /**
     * Never returns null. When nothing is stored, the result is FitbitAuthData.empty().
     */
    override fun loadAuthData(): FitbitAuthData {
        return loadAuthDataIfExists() ?: FitbitAuthData.empty()
    }

    override fun deleteAuthData() {
        preferences.edit {
            remove(prepareKey(KEY_AUTH_DATA))
        }
    }

    override fun saveAuthData(fitbitAuthData: FitbitAuthData) {
        preferences.edit {
            putString(prepareKey(KEY_AUTH_DATA), gson.toJson(fitbitAuthData))
        }
    }

    private fun loadAuthDataIfExists(): FitbitAuthData? {
        // A missing key gives null and falls through to return null. Stored JSON is deserialized
        // with the same Gson instance that wrote it.
        preferences.getString(prepareKey(KEY_AUTH_DATA), null)?.let {
            return gson.fromJson(it, FitbitAuthData::class.java)
        }
        return null
    }

    /**
     * Example: with active user "u1" the key is "u1-fitbit-auth-data".
     */
    private fun prepareKey(keySuffix: String): String {
        val keyPrefix = sessionStore.activeUserId
        return "$keyPrefix-$keySuffix"
    }
}
