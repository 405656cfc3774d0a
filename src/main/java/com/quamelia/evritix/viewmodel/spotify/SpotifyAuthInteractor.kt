/*
 * Wraps SpotifyAuthManager for the web path: exchangeCodeToToken runs processAuthResult on each
 * successful token result before emitting it downstream.
 */
package com.quamelia.evritix.viewmodel.spotify

import com.quamelia.evritix.spotify.SpotifyAuthManager

class SpotifyAuthInteractor(private val spotifyAuthManager: SpotifyAuthManager) {

    fun exchangeCodeToToken(code: String) =
        spotifyAuthManager.exchangeAuthCodeToToken(code).doOnSuccess(spotifyAuthManager::processAuthResult)

    fun generateAuthUrl() = spotifyAuthManager.generateRequestAuthCodeUri()
}
