// Stand-in for the Spotify App Remote SDK's SpotifyAppRemote (an AAR from GitHub, not on Maven
// Central). It talks to the Spotify app, which is not installed here: connect reports a failure,
// as the SDK does when the app is missing, and the app carries on without Spotify playback.
package com.spotify.android.appremote.api

import android.content.Context
import com.spotify.protocol.types.PlayerState

class SpotifyAppRemote private constructor() {
    val isConnected: Boolean = false
    val player = PlayerApi()

    class PlayerApi {
        fun play(uri: String) {}
        fun pause() = CallResult<Unit>()
        fun resume() {}
        fun skipTrack() {}
        fun subscribeToPlayerState() = Subscription<PlayerState>()
    }

    /** The answer to one call; no Spotify app ever answers here, so no callback runs. */
    class CallResult<T> {
        fun setResultCallback(callback: (T) -> Unit) = this
        fun setErrorCallback(callback: (Throwable) -> Unit) = this
    }

    class Subscription<T> {
        fun setEventCallback(callback: (T) -> Unit) = this
    }

    companion object {
        @JvmStatic
        fun connect(context: Context, params: ConnectionParams, listener: Connector.ConnectionListener) {
            listener.onFailure(IllegalStateException("The Spotify app is not installed"))
        }

        @JvmStatic
        fun disconnect(remote: SpotifyAppRemote) {}
    }
}
