// Stand-in for the Spotify App Remote SDK's SpotifyAppRemote (an AAR from GitHub, not on Maven
// Central) and, behind it, the Spotify app on the device. The Spotify app must be installed
// (package com.spotify.music) and reach its server (the setting evritix.spotify.url, the partners
// stand-in); it is signed in to the person's account there, so connect succeeds only for a client
// id that the person has authorized (the app has been given a token), with the redirect URI
// registered for that client, and fails as the SDK does otherwise. The player plays a playlist's
// tracks as the server lists them, one after the other on the app's clock; pause, resume and skip
// work, and each change goes to the player-state subscribers, on the main thread as the SDK
// delivers them.
package com.spotify.android.appremote.api

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.spotify.protocol.types.PlayerState
import com.spotify.protocol.types.Track
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class SpotifyAppRemote private constructor(private val server: String, private val token: String) {
    var isConnected: Boolean = true
        private set
    val player = PlayerApi()

    inner class PlayerApi {
        private var tracks: List<Track> = emptyList()
        private var index = 0
        private var paused = true
        private var position = 0L
        private var startedAt = 0L
        private val subscribers = mutableListOf<(PlayerState) -> Unit>()
        private val trackEnd = Runnable { moveTo(index + 1) }

        /** Plays the playlist (a spotify:playlist: URI) from its first track. */
        fun play(uri: String) {
            Thread {
                val listed = runCatching { playlistTracks(uri) }
                main.post {
                    tracks = listed.getOrDefault(emptyList())
                    paused = tracks.isEmpty()
                    moveTo(0)
                }
            }.start()
        }

        fun pause() = CallResult<Unit>().also { result ->
            main.post {
                if (!paused) {
                    position = positionNow()
                    paused = true
                    main.removeCallbacks(trackEnd)
                    report()
                }
                result.succeed(Unit)
            }
        }

        fun resume() {
            main.post {
                if (paused && index < tracks.size) {
                    paused = false
                    startedAt = SystemClock.uptimeMillis()
                    main.postDelayed(trackEnd, tracks[index].duration - position)
                    report()
                }
            }
        }

        fun skipTrack() {
            main.post { moveTo(index + 1) }
        }

        fun skipPrevious() {
            main.post { moveTo(maxOf(index - 1, 0)) }
        }

        fun subscribeToPlayerState() = Subscription<PlayerState> { callback ->
            main.post {
                subscribers += callback
                if (tracks.isNotEmpty()) callback(state())
            }
        }

        /** Past the last track, playback stops at its end. */
        private fun moveTo(next: Int) {
            main.removeCallbacks(trackEnd)
            if (tracks.isEmpty()) return
            if (next >= tracks.size) {
                paused = true
                position = tracks[index].duration
            } else {
                index = next
                position = 0
                startedAt = SystemClock.uptimeMillis()
                if (!paused) main.postDelayed(trackEnd, tracks[index].duration)
            }
            report()
        }

        private fun positionNow() = if (paused) position else position + SystemClock.uptimeMillis() - startedAt

        private fun state() = PlayerState(tracks[index], paused, positionNow())

        private fun report() {
            if (isConnected) subscribers.forEach { it(state()) }
        }

        internal fun stop() {
            main.removeCallbacks(trackEnd)
            subscribers.clear()
        }

        private fun playlistTracks(uri: String): List<Track> {
            val items = JSONObject(get("$server/v1/playlists/${uri.substringAfterLast(':')}/tracks", token)).getJSONArray("items")
            return (0 until items.length()).map { items.getJSONObject(it).getJSONObject("track") }
                .map { Track(it.getString("name"), it.getString("uri"), it.getLong("duration_ms")) }
        }
    }

    /** The answer to one call, delivered to the callbacks once both it and they are there. */
    class CallResult<T> {
        private var result: Result<T>? = null
        private var onResult: ((T) -> Unit)? = null
        private var onError: ((Throwable) -> Unit)? = null

        fun setResultCallback(callback: (T) -> Unit) = apply { onResult = callback; deliver() }
        fun setErrorCallback(callback: (Throwable) -> Unit) = apply { onError = callback; deliver() }
        internal fun succeed(value: T) {
            result = Result.success(value)
            deliver()
        }

        private fun deliver() {
            result?.onSuccess { value -> onResult?.let { onResult = null; it(value) } }
                ?.onFailure { error -> onError?.let { onError = null; it(error) } }
        }
    }

    class Subscription<T> internal constructor(private val subscribe: ((T) -> Unit) -> Unit) {
        fun setEventCallback(callback: (T) -> Unit) = apply { subscribe(callback) }
    }

    companion object {
        private const val SPOTIFY_PACKAGE = "com.spotify.music"
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun connect(context: Context, params: ConnectionParams, listener: Connector.ConnectionListener) {
            val installed = runCatching { context.packageManager.getPackageInfo(SPOTIFY_PACKAGE, 0) }.isSuccess
            val server = System.getProperty("evritix.spotify.url")
            if (!installed || server == null) {
                val why = if (installed) "The Spotify app can't reach its server" else "The Spotify app is not installed"
                main.post { listener.onFailure(IllegalStateException(why)) }
                return
            }
            Thread {
                val session = runCatching {
                    JSONObject(get("$server/appremote/v1/session?client_id=" + Uri.encode(params.clientId.orEmpty())
                        + "&redirect_uri=" + Uri.encode(params.redirectUri.orEmpty()), null))
                }
                main.post {
                    session.fold(
                        { listener.onConnected(SpotifyAppRemote(server, it.getString("access_token"))) },
                        { listener.onFailure(it) }
                    )
                }
            }.start()
        }

        @JvmStatic
        fun disconnect(remote: SpotifyAppRemote) {
            remote.isConnected = false
            remote.player.stop()
        }

        private fun get(url: String, token: String?): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            val code = connection.responseCode
            val body = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }
            if (code >= 400) throw IOException("Spotify: HTTP $code $body")
            return body.orEmpty()
        }
    }
}
