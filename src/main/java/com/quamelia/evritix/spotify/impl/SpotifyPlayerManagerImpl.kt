/*
 * Drives playback in the Spotify app through a SpotifyAppRemote connection and keeps the playlist
 * list in the shared PlayerStateImpl in step with the current selection. connectPlayer first tears
 * down any earlier remote, then stores the new one in activeRemoteApp and subscribes to its player
 * state. Each transport call goes through that field and skips the remote while it is null.
 * Playlists load once at construction through the paging data source factory, and its mapper plus
 * two LiveData observers keep the active and playing flags current. Stopping pauses first and only
 * then disconnects or completes, through doStop's callback.
 */
package com.quamelia.evritix.spotify.impl

import android.content.Context
import android.media.AudioManager
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.android.appremote.api.Connector
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.VolumeFader
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.players.common.PlayerConnection
import com.quamelia.evritix.managers.music.players.common.SpotifyConnection
import com.quamelia.evritix.managers.music.states.PlayerStateImpl
import com.quamelia.evritix.spotify.SpotifyAuthManager
import com.quamelia.evritix.spotify.SpotifyAuthRepository
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.SpotifyPlayerManager
import com.quamelia.evritix.spotify.model.SpotifyPlaylist
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistDataSourceFactory
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistsMapperImpl
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.protocol.types.PlayerState
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SpotifyPlayerManagerImpl(
    private val appContext: Context,
    private val spotifyAuthManager: SpotifyAuthManager,
    private val spotifyConfigRepository: SpotifyConfigRepository,
    private val spotifyPlaylistDataSourceFactory: SpotifyPlaylistDataSourceFactory,
    private val volumeFader: VolumeFader,
    override val playerState: PlayerStateImpl,
) :
    SpotifyPlayerManager {

    companion object {
        private const val AUDIO_MANAGER_FLAG_NO_UI: Int = 0
        /**
         * stop() waits this long after the pause result arrives before it completes.
         */
        private const val SPOTIFY_CROSSFADE_STOP_DELAY_MILLIS =
            1000L
    }

    private val audioManager: AudioManager =
        appContext.getSystemService(AudioManager::class.java)
    /**
     * Built once and returned by getPlayerConnection.
     */
    private val spotifyConnection = SpotifyConnection(this, spotifyAuthManager)

    /**
     * Null while no remote is connected; set in onConnected and cleared by disconnectPlayer.
     */
    internal var activeRemoteApp: SpotifyAppRemote? = null
    private var internalState: PlayerState? = null

    init {
        spotifyPlaylistDataSourceFactory.setMapper(object : SpotifyPlaylistsMapperImpl() {
            override fun isActive(playlist: SpotifyPlaylist): Boolean {
                // The selected playlist's id is compared with the Spotify URI because
                // selectPlaylist passes that id to the remote as the URI to play.
                return playerState._selectedPlaylist.value?.id == playlist.playlistUri
            }

            override fun isPreview(playlist: SpotifyPlaylist): Boolean {
                return isActive(playlist) && playerState.isPlaying
            }
        })
        // Any change to the music state or the selection updates the flags on the playlists
        // already loaded.
        playerState.musicState.observeForever { invalidatePlaylists() }
        playerState.selectedPlaylist.observeForever { invalidatePlaylists() }
        reloadPlaylists()
    }

    // Pauses playback and calls onStopped when the pause succeeds or fails,
    // or right away when there is no connected remote app.
    private fun doStop(onStopped: () -> Unit = {}) {
        activeRemoteApp?.player?.pause()
            ?.setResultCallback { onStopped() }
            ?.setErrorCallback { onStopped() }
            ?:  onStopped()
    }

    private fun invalidatePlaylists() {
        // Sets the flags in place on the paged list's current items; if nothing is loaded yet,
        // nothing happens.
        playerState._playlists.value?.snapshot()?.forEach {
            it.isActive = (playerState._selectedPlaylist.value == it)
            it.isPlaying = (it.isActive && playerState.isPlaying)
        }
        // The same list object is posted back so observers see the changed item fields. postValue
        // allows this from any thread.
        playerState._playlists.postValue(playerState._playlists.value)
    }

    private fun reloadPlaylists() {
        // Drops cached pages so the observable below starts from a fresh load.
        spotifyPlaylistDataSourceFactory.invalidateAll()

        val duplexer = spotifyPlaylistDataSourceFactory.getListObservable()
            .subscribeOn(Schedulers.io())
        // A load error is only logged, and _playlists keeps its previous value.
        duplexer.subscribeBy(
            onError = {
                Timber.e(it, "Unable to load spotify playlists")
            },
            onNext = {
                playerState._playlists.postValue(it)
            },
        )

    }

    override fun connectPlayer(): Completable {
        // Pauses and disconnects an earlier remote before the new one replaces it.
        disconnectPlayer()
        val params = ConnectionParams
            .Builder(spotifyConfigRepository.clientId)
            .setRedirectUri(SpotifyAuthRepository.REDIRECT_URI)
            .showAuthView(true)
            .build()
        // Nothing connects until the Completable is subscribed, and each subscription opens a new
        // connection.
        return Completable.create { emitter ->
            SpotifyAppRemote.connect(appContext, params, object : Connector.ConnectionListener {
                override fun onConnected(spotifyAppRemote: SpotifyAppRemote?) {
                    Timber.d("Spotify: On player connected")
                    activeRemoteApp = spotifyAppRemote
                    subscribePlayerEvents()
                    emitter.onComplete()
                }

                override fun onFailure(error: Throwable?) {
                    Timber.d("Spotify: On player connection failed")
                    emitter.onError(checkNotNull(error))
                }
            })
        }
    }

    internal fun subscribePlayerEvents() {
        // Each event overwrites internalState with the latest snapshot.
        activeRemoteApp?.player?.subscribeToPlayerState()?.setEventCallback { playerState ->
            internalState = playerState
        }
    }

    override fun disconnectPlayer() {
        // The remote is captured first so the deferred callback disconnects this one and not
        // whatever activeRemoteApp holds by then.
        val remoteApp = activeRemoteApp
        doStop { remoteApp?.let(SpotifyAppRemote::disconnect) }
        // Cleared right away, so isPlayerConnected returns false before the pause finishes.
        activeRemoteApp = null
    }

    override fun dislikeTrack(isSelect: Boolean) {
        // No-op.
    }

    override fun fadeAndStop(): Completable {
        return volumeFader.fadeMusicAndStop(this)
    }

    override fun getActiveStationForAnalytic(): String? {
        // A station name is reported for analytics only while playing.
        return if (playerState.isPlaying) {
            appContext.getString(R.string.spotify)
        } else {
            null
        }
    }

    override fun getActiveStationIdForAnalytic(): String? {
        return null
    }

    override fun getPlayerConnection(): PlayerConnection {
        return spotifyConnection
    }

    override fun getVolume(): Float {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Maps the music stream level onto 0 to 1. For example, a current level of 7 with a
        // maximum of 15 gives about 0.467.
        return currentVolume.toFloat() / maxVolume
    }

    override fun isPlayerConnected(): Boolean {
        // A null remote gives false.
        return activeRemoteApp?.isConnected == true
    }

    override fun likeTrack(isSelect: Boolean) {
        // No-op.
    }

    override fun nextPlaylist() {
        // No-op.
    }

    override fun nextTrack() {
        activeRemoteApp?.player?.skipTrack()
    }

    override fun pause() {
        activeRemoteApp?.player?.pause()
    }

    override fun play() {
        activeRemoteApp?.player?.resume()
    }

    override fun prevPlaylist() {
        // No-op.
    }

    override fun previousTrack() {
        activeRemoteApp?.player?.skipPrevious()
    }

    override fun selectPlaylist(musicPlaylist: MusicPlaylist, autoPlay: Boolean) {
        // The selection is posted even when there is no remote to play it.
        activeRemoteApp?.player?.play(musicPlaylist.id)
        playerState._selectedPlaylist.postValue(musicPlaylist)
    }

    override fun setVolume(volume: Float) {
        // No-op.
    }

    override fun shuffleTracks() {
        // No-op.
    }

    override fun stop(): Completable {
        // Completes only after the pause succeeds or fails. Thread.sleep then blocks whichever
        // thread runs that callback, which is the subscribing thread when no remote is connected.
        return Completable.create { emitter ->
            doStop {
                Thread.sleep(SPOTIFY_CROSSFADE_STOP_DELAY_MILLIS)
                emitter.onComplete()
            }
        }
    }

    /**
     * The fadeout flag is ignored. This pauses without waiting for the result.
     */
    override fun stop(fadeout: Boolean) {
        doStop()
    }
}
