/*
 * Persists Spotify auth data and reports whether the user has set Spotify up.
 */
package com.quamelia.evritix.spotify

import com.quamelia.evritix.spotify.model.SpotifyAuthData

interface SpotifyPreferencesRepository {
    fun loadAuthData(): SpotifyAuthData
    fun saveAuthData(spotifyAuthData: SpotifyAuthData)
    fun hasUserConfiguredSpotify(): Boolean
}
