/*
 * Adds an installed check from SpotifyConfigRepository to the shared connect-flow view model,
 * which supplies connecting and result handling.
 */
package com.quamelia.evritix.viewmodel.spotify

import com.quamelia.evritix.spotify.SpotifyConfigRepository
import javax.inject.Inject

class SpotifyConnectViewModel @Inject constructor(
    private val spotifyConfigRepository: SpotifyConfigRepository,
    spotifyAuthenticationHandler: SpotifyAuthenticationHandler,
) : SpotifyWebAuthenticationViewModel(spotifyAuthenticationHandler) {
    fun isSpotifyInstalled() = spotifyConfigRepository.isSpotifyInstalled()
}
