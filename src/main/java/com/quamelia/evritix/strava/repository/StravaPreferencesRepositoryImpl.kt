/*
 * Keeps Strava auth data as JSON in SecurePreferences under a per-user key. Load, save and delete
 * each rebuild the key from the active user id.
 */
package com.quamelia.evritix.strava.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.spotify.SecurePreferences
import com.quamelia.evritix.strava.model.StravaAuthData

class StravaPreferencesRepositoryImpl(
    private val preferences: SecurePreferences,
    private val sessionStore: SessionStore
) : StravaPreferencesRepository {
    private val gson = Gson()

    private fun loadAuthDataIfExists(): StravaAuthData? = preferences
        .getString(prepareKey(KEY_AUTH_DATA), null)
        ?.let { gson.fromJson(it, StravaAuthData::class.java) }

    /**
     * With active user 42 the key is 42-strava-auth-data; switching users changes which entry is
     * touched.
     */
    private fun prepareKey(keySuffix: String) = "${sessionStore.activeUserId}-$keySuffix"

    override fun deleteAuthData() {
        val editor = preferences.edit()
        editor.remove(prepareKey(KEY_AUTH_DATA))
        editor.apply()
    }

    /**
     * Callers get StravaAuthData.empty() instead of null when nothing is stored for this user.
     */
    override fun loadAuthData(): StravaAuthData = loadAuthDataIfExists() ?: StravaAuthData.empty()

    override fun saveAuthData(authData: StravaAuthData) {
        val editor = preferences.edit()
        editor.putString(prepareKey(KEY_AUTH_DATA), gson.toJson(authData))
        editor.apply()
    }

    companion object {
        /**
         * Strava auth key for shared preferences.
         */
        private const val KEY_AUTH_DATA = "strava-auth-data"
    }
}
