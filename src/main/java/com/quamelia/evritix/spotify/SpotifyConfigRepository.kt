/*
 * Exposes the Spotify client settings and checks whether the integration is enabled, configured
 * and installed.
 */
package com.quamelia.evritix.spotify

interface SpotifyConfigRepository {

    val clientId: String

    val tokenExchangeUrl: String

    fun hasUserConfiguredSpotify(): Boolean

    fun isSpotifyIntegrationEnabled(): Boolean

    fun isSpotifyInstalled(): Boolean

    companion object {
        const val SPOTIFY_PACKAGE_ID = "com.spotify.music"
    }
}
