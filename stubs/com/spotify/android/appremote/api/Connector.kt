// Stand-in for the Spotify App Remote SDK's Connector listener (see SpotifyAppRemote.kt).
package com.spotify.android.appremote.api

interface Connector {
    interface ConnectionListener {
        fun onConnected(spotifyAppRemote: SpotifyAppRemote?)
        fun onFailure(error: Throwable?)
    }
}
