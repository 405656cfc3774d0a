/*
 * Stores auth data as Gson JSON in secure preferences under a key that is scoped to the active
 * user. Reading and saving both go through prepareKey, so switching the active user switches which
 * data is seen. A missing entry means Spotify is not configured.
 */
package com.quamelia.evritix.spotify.impl

import com.google.gson.Gson
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.spotify.SecurePreferences
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository
import com.quamelia.evritix.spotify.model.SpotifyAuthData

class SpotifyPreferencesRepositoryImpl(
    private val preferences: SecurePreferences,
    private val sessionStore: SessionStore
) : SpotifyPreferencesRepository {

    /**
     * Example: active user id 42 gives the key "42-spotify-auth-data".
     */
    private fun prepareKey(keySuffix: String): String {
        return sessionStore.activeUserId + '-' + keySuffix
    }

    private fun loadAuthDataIfExists(): SpotifyAuthData? {
        val spotifyAuthDataJson = preferences.getString(prepareKey(KEY_AUTH_DATA), null)
        return if (spotifyAuthDataJson != null) {
            gson.fromJson(spotifyAuthDataJson, SpotifyAuthData::class.java)
        } else {
            null
        }
    }

    override fun hasUserConfiguredSpotify(): Boolean {
        return loadAuthDataIfExists() != null
    }

    /**
     * Falls back to SpotifyAuthData.empty(), so callers cannot tell stored from missing data here;
     * hasUserConfiguredSpotify makes that distinction.
     */
    override fun loadAuthData(): SpotifyAuthData = loadAuthDataIfExists() ?: SpotifyAuthData.empty()

    /**
     * Replaces any auth data already stored for the current user.
     */
    override fun saveAuthData(spotifyAuthData: SpotifyAuthData) {
        preferences.edit()
            .putString(prepareKey(KEY_AUTH_DATA), gson.toJson(spotifyAuthData))
            .apply()
    }

    private val gson = Gson()

    companion object {
        private const val KEY_AUTH_DATA = "spotify-auth-data"
    }
}
