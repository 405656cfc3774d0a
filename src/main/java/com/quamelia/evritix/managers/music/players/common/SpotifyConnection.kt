/*
 * Pairs the Spotify player and auth managers, reporting player connection and authorization state.
 */
package com.quamelia.evritix.managers.music.players.common

import com.quamelia.evritix.spotify.SpotifyAuthManager
import com.quamelia.evritix.spotify.SpotifyPlayerManager
import com.quamelia.evritix.spotify.model.SpotifyState

class SpotifyConnection(
    val spotifyPlayerManager: SpotifyPlayerManager,
    val spotifyAuthManager: SpotifyAuthManager
) : PlayerConnection() {

    /**
     * Reflects only the player link, not authorization.
     */
    override val isConnected: Boolean
        get() = spotifyPlayerManager.isPlayerConnected()

    /**
     * Re-queried from the auth manager on every read, not cached.
     */
    val state: SpotifyState
        get() = spotifyAuthManager.checkSpotifyState()
}
