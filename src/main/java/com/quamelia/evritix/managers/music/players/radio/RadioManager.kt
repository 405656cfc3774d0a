/*
 * Wraps a Feed.fm FeedAudioPlayer as the app's radio player. It exposes the player's stations as
 * MusicPlaylist entries and mirrors its playback into the shared PlayerStateImpl LiveData fields.
 * configureFeedFM must run first: it decrypts stored credentials, initializes the Feed.fm service
 * and, once a player is available, swaps in a new player and PlayerPlaybackHelper, loads the
 * sorted stations and registers itself as state and like listener. Controls go through the helper,
 * while player callbacks and the RadioPlayListener post state, track, progress and control flags
 * back to playerState.
 */
package com.quamelia.evritix.managers.music.players.radio

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.quamelia.evritix.R
import com.quamelia.evritix.audio.AudioStream
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.MusicController
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.VolumeFader
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.PlaybackProgress
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.music.players.common.MusicMapper
import com.quamelia.evritix.managers.music.players.common.MusicPlayer
import com.quamelia.evritix.managers.music.players.common.MusicPlayerState
import com.quamelia.evritix.managers.music.players.common.PlayerConnectable
import com.quamelia.evritix.managers.music.players.common.PlayerConnection
import com.quamelia.evritix.managers.music.players.common.RadioConnection
import com.quamelia.evritix.managers.music.states.ControlsState
import com.quamelia.evritix.managers.music.states.PlayerStateImpl
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.music.states.enums.PlayerError
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.ui.view.activity.EntryActivity
import com.quamelia.evritix.util.ConfigUtil
import com.quamelia.evritix.util.PlayerPlaybackHelper
import com.quamelia.evritix.util.getActivityPendingIntentFlags
import com.quamelia.evritix.util.getSortedStations
import com.quamelia.evritix.util.paging.pagedListOf
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import fm.feed.android.playersdk.AvailabilityListener
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.FeedPlayerService
import fm.feed.android.playersdk.LikeStatusChangeListener
import fm.feed.android.playersdk.State
import fm.feed.android.playersdk.StateListener
import fm.feed.android.playersdk.models.AudioFile
import fm.feed.android.playersdk.models.NotificationStyle
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station
import io.reactivex.Completable
import java.lang.reflect.Proxy
import timber.log.Timber

/**
 * Acts at once as player, controller, audio stream for volume fading and Feed.fm listener, so the
 * same instance is handed to the SDK, to VolumeFader and to RadioConnection.
 */
class RadioManager(
    val context: Context,
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager,
    private val musicMapper: MusicMapper,
    private val volumeFader: VolumeFader,
    override val playerState: PlayerStateImpl,
    private val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage
) : PlayerConnectable,
    MusicPlayer,
    MusicPlayerState,
    AudioStream,
    StateListener,
    MusicController,
    LikeStatusChangeListener {


    /**
     * Replaced on each onPlayerAvailable and set to null on onPlayerUnavailable, so every use goes
     * through a null-safe call.
     */
    var feedPlayer: FeedAudioPlayer? = null
    /**
     * Created together with feedPlayer and released before each replacement; while it is null,
     * playback calls do nothing and getVolume reports MAX_VOLUME.
     */
    private var playerPlaybackHelper: PlayerPlaybackHelper? = null
    /**
     * Stays 0 until a player first becomes available, so isFeedFmStale returns true before
     * configuration.
     */
    private var lastTimeFeedFmUpdated: Long = 0
    /**
     * Null before the first configuration and empty after the player becomes unavailable; the
     * stations getter maps both cases to an empty list.
     */
    private var radioStationList: List<Station>? = null
    /**
     * Holds the wrapped index last passed to the helper; -1 means no station has been set yet.
     */
    private var activeStationIndex: Int = -1
    /**
     * Six hours in milliseconds, which is 21,600,000.
     */
    private val staleTimeMilli = 6 * 60 * 60 * 1000
    private val radioConnectionLogic = RadioConnection(this)

    /**
     * Remembered even when no player exists yet, so onPlayerAvailable can apply it later.
     */
    private var radioIntentTargetActivityClass: Class<*> = EntryActivity::class.java
    /**
     * Last target actually written to the player; setRadioNotificationIntent uses it to skip
     * rebuilding an identical PendingIntent.
     */
    private var lastSetRadioIntentTargetActivityClass: Class<*>? = null

    companion object {
        const val EVRITIX_RADIO_INTENT_CATEGORY = "com.quamelia.intent.category.radio"
        private const val MIN_VOLUME = 0.0f
        private const val MAX_VOLUME = 1.0f
    }

    /**
     * The observers are registered with observeForever, so they run without a lifecycle owner for
     * as long as this manager exists.
     */
    init {
        playerState.musicState.observeForever {
            updatePlaylists()
        }
        playerState.selectedPlaylist.observeForever {
            updatePlaylists()
        }
        // Like state and skip availability belong to the current play, so the controls are
        // recomputed on each track change.
        playerState.currentTrack.observeForever {
            playerState._controlsState.postValue(getControlsState())
        }
    }

    /**
     * The skip flag defaults to asking the player; onSkipAvailabilityChanged passes the value it
     * received instead, and all three flags are false when no player exists.
     */
    private fun getControlsState(
        isNextEnabled: Boolean = feedPlayer?.canSkip() == true
    ) = ControlsState(
        nextEnabled = isNextEnabled,
        isLiked = feedPlayer?.currentPlay?.likeState == Play.LikeState.LIKED,
        isDisliked = feedPlayer?.currentPlay?.likeState == Play.LikeState.DISLIKED
    )

    /**
     * Does nothing when the list is empty, and the new playlist keeps playing only if playback was
     * already running.
     */
    override fun prevPlaylist() {
        playerState._playlists.value?.takeIf { it.isNotEmpty() }?.let {
            // An unknown selection gives indexOf -1, which maxOf turns into 0; with three
            // playlists, stepping back from 0 wraps to index 2.
            val indexPlaylist =
                maxOf(it.indexOf(playerState._selectedPlaylist.value), 0)
            val newPlaylist =
                if (indexPlaylist - 1 >= 0) it[indexPlaylist - 1] else it[it.size - 1]
            newPlaylist?.let { musicPlaylist ->
                selectPlaylist(musicPlaylist, playerState.isPlaying)
            }
        }
    }

    /**
     * Same lookup as prevPlaylist, but it steps forward.
     */
    override fun nextPlaylist() {
        playerState._playlists.value?.takeIf { it.isNotEmpty() }?.let {
            val indexPlaylist =
                maxOf(it.indexOf(playerState._selectedPlaylist.value), 0)
            // With three playlists and index 2, 2 is not greater than or equal to 3, so it wraps
            // to index 0.
            val newPlaylist =
                if (it.size - 1 >= indexPlaylist + 1) it[indexPlaylist + 1] else it[0]
            newPlaylist?.let { musicPlaylist ->
                selectPlaylist(musicPlaylist, playerState.isPlaying)
            }
        }
    }

    override fun previousTrack() {
    }

    /**
     * Uses the same nextEnabled flag as nextTrack; when that flag is false or unknown, it emits
     * NO_MORE_SKIPS instead of calling the helper.
     */
    override fun dislikeTrack(isSelect: Boolean) {
        if (playerState.controlsState.value?.nextEnabled == true) {
            playerPlaybackHelper?.dislikeTrack(isSelect)
        } else {
            playerState._error.sendEvent(PlayerError.NO_MORE_SKIPS)
        }
    }

    override fun onLikeStatusChanged(audioFile: AudioFile) {
        playerState._controlsState.postValue(getControlsState())
    }

    /**
     * Reads the posted controls state rather than asking the player, so it depends on the last
     * value from getControlsState.
     */
    override fun nextTrack() {
        if (playerState.controlsState.value?.nextEnabled == true) {
            playerPlaybackHelper?.skip()
        } else {
            playerState._error.sendEvent(PlayerError.NO_MORE_SKIPS)
        }
    }

    override fun likeTrack(isSelect: Boolean) {
        playerPlaybackHelper?.likeTrack(isSelect)
    }

    override fun shuffleTracks() {
    }

    /**
     * Clamps the value into 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    override fun setVolume(volume: Float) {
        playerPlaybackHelper?.setVolume(volume.coerceIn(MIN_VOLUME, MAX_VOLUME))
    }

    override fun getVolume(): Float {
        return playerPlaybackHelper?.volume ?: MAX_VOLUME
    }

    /**
     * The fade is subscribed without keeping the subscription, and PAUSED is posted right away
     * instead of after the fade completes.
     */
    override fun stop(fadeout: Boolean) {
        if (fadeout) {
            fadeAndStop().subscribe()
        } else {
            playerPlaybackHelper?.stop()
        }
        playerState._musicState.postValue(PlaybackState.PAUSED)
    }


    /**
     * Called by FeedAudioPlayer through the StateListener registered in onPlayerAvailable.
     */
    override fun onStateChanged(state: State) {
        Log.d("JPD6392", "RadioManager#onStateChanged to ${state}")
        // The song info is refreshed for every state, including those not handled by the when
        // below.
        updateSongInfoByState(state)
        when (state) {
            State.PLAYING -> {
                // Tells the asset manager that radio is now playing; the PAUSED branch sends
                // false.
                assetManagerBroadcastManager.broadcastEvritixRadioToAssetManager(
                    context,
                    true
                )
                playerState._musicState.postValue(PlaybackState.PLAYING)
            }
            State.PAUSED -> {
                assetManagerBroadcastManager.broadcastEvritixRadioToAssetManager(
                    context,
                    false
                )
                playerState._musicState.postValue(PlaybackState.PAUSED)
            }
            else -> {

            }
        }
    }

    /**
     * Pauses playback
     */
    override fun pause() {
        playerPlaybackHelper?.pause()
        playerState._musicState.postValue(PlaybackState.PAUSED)
    }

    override fun play() {
        playerPlaybackHelper?.play()
        playerState._musicState.postValue(PlaybackState.PLAYING)
    }

    /**
     * Stops synchronously, so the returned Completable is already complete.
     */
    override fun stop(): Completable {
        playerPlaybackHelper?.stop()
        playerState._musicState.postValue(PlaybackState.PAUSED)
        return Completable.complete()
    }

    /**
     * Hands this AudioStream to the fader, which then drives the fade out and the stop.
     */
    override fun fadeAndStop(): Completable {
        return volumeFader.fadeMusicAndStop(this)
    }

    /**
     * Never null for callers: it is empty before configuration and after the player becomes
     * unavailable.
     */
    val stations: List<Station>
        get() = radioStationList ?: emptyList()

    /**
     * The way of configure radio stations
     * It decrypts the stored credentials and creates feedPlayer
     */
    fun configureFeedFM(nextStep: () -> Unit = {}) {
        // Audio focus handling in the SDK is turned off before the service is initialized or
        // requested.
        FeedAudioPlayer.setDisableAudioFocus(true)
        var decryptedToken: String? = null
        var decryptedSecret: String? = null
        val feedFmConfig = appConfigStorage.feedFmConfig
        val cognitoConfig = appConfigStorage.cognitoConfig

        // If either config or either decryption is missing, initialize is skipped, but getInstance
        // below is still requested.
        if (feedFmConfig != null && cognitoConfig != null) {
            try {
                decryptedToken = ConfigUtil.decrypt(
                    feedFmConfig.clientToken,
                    cognitoConfig.defaultRegion
                )
                decryptedSecret = ConfigUtil.decrypt(
                    feedFmConfig.clientSecret,
                    cognitoConfig.defaultRegion
                )
            } catch (e: Exception) {
                Timber.d("Configure FeedFM error.")
            }
        }
        if (decryptedToken != null && decryptedSecret != null) {
            FeedPlayerService.initialize(context, decryptedToken, decryptedSecret)
        }

        FeedPlayerService.getInstance(object : AvailabilityListener {
            override fun onPlayerAvailable(feedPlayerInstance: FeedAudioPlayer) {
                // The reflective listener swap happens before the instance is stored, so every
                // later use sees the prepared player.
                val newFeedPlayerInstance = prepareFeedPlayer(feedPlayerInstance)

                FeedAudioPlayer.setCachingDisabled(true)
                // The previous player and helper are torn down before the new ones take their
                // place, so listeners never stay attached to two players.
                feedPlayer?.destroyInstance()
                feedPlayer = newFeedPlayerInstance
                playerPlaybackHelper?.release()
                playerPlaybackHelper = PlayerPlaybackHelper(newFeedPlayerInstance, createRadioPlayListener())
                // Marks the data as fresh for isFeedFmStale.
                lastTimeFeedFmUpdated = System.currentTimeMillis()
                radioStationList = getSortedStations(newFeedPlayerInstance)
                feedPlayer?.addStateListener(this@RadioManager)
                feedPlayer?.addLikeStatusChangeListener(this@RadioManager)
                playerState._controlsState.postValue(getControlsState())
                // Stations are loaded by this point, so the rebuilt playlist list reflects the new
                // player.
                updatePlaylists()
                // Runs after stations, listeners and controls are set, so a step such as selecting
                // a station can rely on them.
                nextStep()
                val radioNotificationStyle =
                    NotificationStyle().setSmallIcon(R.drawable.ic_music)
                feedPlayer?.setNotificationStyle(radioNotificationStyle)
                Timber.i("RadioManager FeedFM available")
                // Applies the stored target of setRadioNotificationIntent to the new player.
                lastSetRadioIntentTargetActivityClass = null
                setRadioNotificationIntent(radioIntentTargetActivityClass)
            }

            override fun onPlayerUnavailable(e: Exception) {
                // Clears all player-backed state, so later control calls do nothing and the
                // station list is empty.
                feedPlayer?.destroyInstance()
                feedPlayer = null
                playerPlaybackHelper?.release()
                playerPlaybackHelper = null
                radioStationList = emptyList()
                Timber.i("RadioManager Error: ${e.message}")
            }
        })
    }

    /**
     * Replaces the session's event listener with a proxy that forwards every call to it,
     * clearing the collection passed to cacheFilesAvailable first
     */
    private fun prepareFeedPlayer(player: FeedAudioPlayer): FeedAudioPlayer {
        // Any reflection failure is caught and logged, and the player is returned unchanged
        // whether or not the swap succeeded.
        try {
            // These are private SDK fields, so they are looked up by name and made accessible
            // before use.
            val sessionField = FeedAudioPlayer::class.java.getDeclaredField("mSession")
            val sessionEventListenerField = FeedAudioPlayer::class.java.getDeclaredField("sessionEventListener")
            val cFeedSession = player.javaClass.classLoader.loadClass("fm.feed.android.playersdk.FeedSession")
            val cFeedSessionEventListener = FeedAudioPlayer::class.java.classLoader.loadClass("fm.feed.android.playersdk.FeedSession\$EventListener")
            val eventListenersField = cFeedSession.getDeclaredField("mEventListeners")

            sessionField.isAccessible = true
            sessionEventListenerField.isAccessible = true
            eventListenersField.isAccessible = true

            val session: Any = sessionField.get(player)
            val eventListener: Any = sessionEventListenerField.get(player)
            val eventListeners = eventListenersField.get(session)

            // The dynamic proxy implements the session's EventListener interface and forwards each
            // call to the listener it replaces.
            val proxyListener: Any = Proxy.newProxyInstance(
                FeedAudioPlayer::class.java.classLoader, arrayOf(cFeedSessionEventListener)
            ) { _, method, args ->
                when {
                    method?.name == "cacheFilesAvailable" -> {
                        // drop the passed files before forwarding the call to the original listener
                        val collection = args!!.first()
                        if (collection is MutableCollection<*>) {
                            collection.clear()
                        }
                        // Only the first argument is forwarded, after it has been cleared.
                        method!!.invoke(eventListener, args.first())
                    }
                    // This branch covers both a null and an empty argument array, calling the
                    // method with no arguments.
                    args?.isEmpty() != false -> method?.invoke(eventListener)
                    else -> method?.invoke(eventListener, *args)
                }
            }

            val listenerList = eventListeners as MutableList<Any>
            // The proxy replaces the original at the same position; if the original is not in the
            // list, nothing is swapped.
            val index = listenerList.indexOf(eventListener)
            if (index != -1) {
                listenerList[index] = proxyListener
            }

            // Accessibility is restored only on the success path; if an exception is thrown first,
            // these lines do not run.
            sessionEventListenerField.isAccessible = false
            sessionField.isAccessible = false
            eventListenersField.isAccessible = false
        } catch (e: Throwable) {
            Timber.e(e, "Unable to reconfigure Feed FM player")
            Log.d("JPD6392", "RadioManager: Reconfiguring Feed Player failed")
        }

        return player
    }

    /**
     * Set radio station with selected index and optional autoplay
     */
    private fun setStation(stationIndex: Int, autoPlay: Boolean) {
        // Logs the index, the autoPlay flag and the whole station list under a fixed tag.
        Log.d("JPD6392", "setStation to index = $stationIndex, autoPlay = $autoPlay, list = $radioStationList")
        radioStationList?.let { feedStationList ->
            val normalizedStationIndex = (feedStationList.size + stationIndex) % feedStationList.size
            activeStationIndex = normalizedStationIndex.coerceIn(0, radioStationList?.lastIndex ?: 0)
            playerPlaybackHelper?.setStation(feedStationList[activeStationIndex], autoPlay)
            // Stores the wrapped index, not the station, for the user's last played radio station.
            settingsManager.userSettings.setLastPlayedRadioStationForUser(activeStationIndex)
        }
    }

    /**
     * Rebuilds the list from the current stations, marking the playlist equal to the selection as
     * active, and as playing only while playback runs.
     */
    private fun updatePlaylists() {
        val isPlaying = playerState.isPlaying
        val activePlaylist: MusicPlaylist? = playerState.selectedPlaylist.value
        val playlists = playerState._playlists
        playlists.postValue(
            pagedListOf(
                stations.map { station ->
                    val currentPlaylist = musicMapper.convertFeedFMStationToPlaylist(station)
                    currentPlaylist.isActive = currentPlaylist == activePlaylist
                    currentPlaylist.isPlaying = currentPlaylist.isActive && isPlaying
                    currentPlaylist
                }
            )
        )
    }

    override fun getActiveStationForAnalytic(): String? {
        return if (playerState.isPlaying)
            playerState.selectedPlaylist.value?.name
        else
            null
    }

    override fun getActiveStationIdForAnalytic(): String? {
        val activeStationId = playerState.selectedPlaylist.value?.id
        return if (playerState.isPlaying) activeStationId else null
    }

    /**
     * Selecting a playlist the current stations do not contain does nothing.
     */
    override fun selectPlaylist(musicPlaylist: MusicPlaylist, autoPlay: Boolean) {
        // A station is matched when its name equals the playlist id, which is the same value the
        // mapper uses for the playlist id.
        val playlistId = radioStationList?.indexOfFirst { station -> station.name == musicPlaylist.id } ?: -1
        if (playlistId == -1) {
            return
        }
        // The playlist is invalidated only when the selection actually changes, so reselecting the
        // current one keeps it.
        if (musicPlaylist != playerState._selectedPlaylist.value) {
            playerState.invalidatePlayList()
        }
        setStation(playlistId, autoPlay)
    }

    override fun getPlayerConnection(): PlayerConnection = radioConnectionLogic

    /**
     * Stores the target even when no player exists yet; it is applied later by onPlayerAvailable.
     */
    fun setRadioNotificationIntent(targetActivity: Class<*>) {
        radioIntentTargetActivityClass = targetActivity
        val current = feedPlayer
        // Skips the rebuild when the target matches the last applied one; onPlayerAvailable resets
        // that value to force the apply on a new player.
        if (current != null && lastSetRadioIntentTargetActivityClass != targetActivity) {
            val radioIntent = Intent(context, targetActivity).apply {
                action = Intent.ACTION_VIEW
                addCategory(EVRITIX_RADIO_INTENT_CATEGORY)
            }
            val pendingIntent =
                PendingIntent.getActivity(context, 0, radioIntent, getActivityPendingIntentFlags())
            current.pendingIntent = pendingIntent
            lastSetRadioIntentTargetActivityClass = targetActivity
            Timber.i("RadioManager RadioNotificationIntent: $targetActivity")
        }
    }

    /**
     * These callbacks come from PlayerPlaybackHelper and push station, track, progress, skip and
     * loading changes into playerState.
     */
    private fun createRadioPlayListener(): RadioPlayListener {
        return object : RadioPlayListener {
            override fun onStationChanged(station: Station) {
                playerState._selectedPlaylist.postValue(musicMapper.convertFeedFMStationToPlaylist(station))
            }

            /**
             * postValueIfChanged avoids reposting an equal track, which would otherwise trigger
             * the currentTrack observer again.
             */
            override fun onPlayStarted(play: Play, isForced: Boolean) {
                val currentTrack = buildSong(play)
                playerState._currentTrack.postValueIfChanged(currentTrack)
                playerState._musicState.postValue(PlaybackState.PLAYING)

                // The track popup is shown only for plays that were not forced, and only when a
                // song could be built.
                if (currentTrack != null && !isForced) {
                    playerState._trackPopup.sendEvent(currentTrack)
                }
            }

            /**
             * The track is rebuilt on every progress tick, but postValueIfChanged posts it only
             * when it differs from the current one.
             */
            override fun onProgressUpdate(play: Play, elapsedTime: Float, duration: Float) {
                playerState._playingProgress.postValue(PlaybackProgress(elapsedTime, duration))
                val currentTrack = buildSong(play)
                playerState._currentTrack.postValueIfChanged(currentTrack)
            }

            override fun onSkipAvailabilityChanged(canSkip: Boolean) {
                playerState._controlsState.postValue(getControlsState(canSkip))
            }

            /**
             * Shows LOADING while a track is switching; afterwards, the helper's isPlaying flag
             * decides between PLAYING and PAUSED.
             */
            override fun onTrackIsSwitching(isSwitching: Boolean) {
                if (isSwitching) {
                    playerState._musicState.postValue(PlaybackState.LOADING)
                } else {
                    if (playerPlaybackHelper?.isPlaying == true) {
                        playerState._musicState.postValue(PlaybackState.PLAYING)
                    } else {
                        playerState._musicState.postValue(PlaybackState.PAUSED)
                    }
                }
            }
        }
    }

    /**
     * Uses the selected playlist's icon as the artwork source, which is null when nothing is
     * selected.
     */
    private fun buildSong(play: Play?): Song? {
        return musicMapper.convertPlayToSong(play, playerState._selectedPlaylist.value?.iconUri)
    }

    /**
     * For the uninitialized, unavailable and offline only states, the mapper turns the state
     * itself into song info; every other state uses the current play.
     */
    private fun updateSongInfoByState(state: State) {
        val songInfo: Song? = when (state) {
            State.UNINITIALIZED, State.UNAVAILABLE,
            State.AVAILABLE_OFFLINE_ONLY -> {
                musicMapper.convertStateToSongInfo(state)
            }
            else -> buildSong(feedPlayer?.currentPlay)
        }
        playerState._currentTrack.postValueIfChanged(songInfo)
    }

    /**
     * Stale once six hours have passed since the last onPlayerAvailable; for example, an update at
     * 1,000 ms is stale from 21,601,000 ms.
     */
    fun isFeedFmStale(): Boolean {
        return System.currentTimeMillis() >= lastTimeFeedFmUpdated + staleTimeMilli
    }
}
