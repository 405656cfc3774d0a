/*
 * Connects a shared music manager to the music player screens. User taps become player and service
 * calls. LiveData tells the view which panel to show, what the source list holds, whether the
 * network is down, and when Spotify needs setup, and analytics are logged after playback actions.
 * The source list is written by one of two forever-observers, swapped by whether services or
 * playlists are on screen. Selecting a service checks its connection first and switches only when
 * connected. onCleared detaches both observers and the network listener.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.MusicService
import com.quamelia.evritix.managers.music.data.MusicServiceType
import com.quamelia.evritix.managers.music.data.MusicSource
import com.quamelia.evritix.managers.music.players.common.MusicMapper
import com.quamelia.evritix.managers.music.players.common.RadioConnection
import com.quamelia.evritix.managers.music.players.common.SpotifyConnection
import com.quamelia.evritix.managers.music.states.ControlsState
import com.quamelia.evritix.managers.music.states.PlayerState
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.music.states.enums.UiPlayerState
import com.quamelia.evritix.spotify.model.SpotifyConnectionState
import com.quamelia.evritix.spotify.model.SpotifyState
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.paging.pagedListOf
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthStatus
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthenticationViewModel
import javax.inject.Inject
import timber.log.Timber

class MusicPlayerViewModel @Inject constructor(
        private val musicManager: MusicManager,
        private val musicMapper: MusicMapper,
        private val networkStateManager: NetworkStateManager,
        spotifyAuthenticationHandler: SpotifyAuthenticationHandler,
        val analyticsMgr: LegacyAnalyticsMgr,
        private val interactionListenerManager: InteractionListenerManager,
) :
    SpotifyWebAuthenticationViewModel(spotifyAuthenticationHandler) {
    /**
     * This is the manager's own PlayerState reference, so the view observes the same LiveData the
     * manager updates.
     */
    val playerState: PlayerState = musicManager.playerState
    val musicService: LiveData<MusicService?> = musicManager.selectedService

    /**
     * Stays false until initIsWorkoutState is called. It picks workout or playlist action types
     * for play and pause analytics.
     */
    private var isWorkout = false

    private val _sourceListData = MutableLiveData<PagedList<MusicSource>>()
    private val _spotifyConfigData = MutableLiveData<Event<SpotifyConnectionState>>()
    private val _playerStateData = MutableLiveData<UiPlayerState>()

    /**
     * Skip is allowed when there is no controls state yet or next is enabled, and playback is not
     * loading. For example, null controls while PLAYING gives true, but nextEnabled while LOADING
     * gives false.
     */
    val skipEnabled: CombineLiveData<ControlsState, PlaybackState, Boolean> = CombineLiveData(
            playerState.controlsState,
            playerState.musicState
    ) { controlState, playbackState -> (controlState == null || controlState.nextEnabled) && playbackState != PlaybackState.LOADING }

    private val _showNetworkError = MutableLiveData<Boolean>()

    /**
     * One-shot signal sent only when a chosen playlist's icon differs from the selected service's
     * icon.
     */
    private val _invalidateImage = SingleLiveEvent<Unit>()
    val invalidateImage: LiveData<Unit> get() = _invalidateImage

    val showNetworkError: LiveData<Boolean> get() = _showNetworkError
    val sourceListData: LiveData<PagedList<MusicSource>> get() = _sourceListData
    val spotifyConfigData: LiveData<Event<SpotifyConnectionState>> get() = _spotifyConfigData
    val playerStateData: LiveData<UiPlayerState> get() = _playerStateData

    private val networkListener = object : NetworkStateManager.OnNetworkConnectionChangedListener {
        override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
            // The status argument is ignored and networkStatus is read again. postValue is used,
            // so the listener may be called off the main thread.
            _showNetworkError.postValue(networkStateManager.networkStatus != MipNetworkStatus.ONLINE)
        }
    }

    /**
     * Passes the machine interaction observable on to interactionListenerManager.
     */
    fun initDimmingManager(interactionObservable: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>){
        interactionListenerManager.setUpInteractionObservable(interactionObservable)
    }

    // Playlists are shown in the same list as services, so they are posted as generic sources
    @Suppress("UNCHECKED_CAST")
    private val playlistsObserver =
            Observer<PagedList<MusicPlaylist>?> {
                // A null page is posted as-is, which clears the list shown.
                _sourceListData.postValue(it as PagedList<MusicSource>?)
            }

    private val servicesObserver =
            Observer<List<MusicService>> {
                // Services arrive as a plain List and are wrapped with pagedListOf, so both feeds
                // share one LiveData type.
                _sourceListData.postValue(pagedListOf(it))
            }

    fun configMusicServiceForWorkout(){
        musicManager.configureMusicServiceForWorkout()
    }

    /**
     * The initial network state is posted before the listener is added, so the view gets a value
     * even if the status never changes.
     */
    init {
        _showNetworkError.postValue(networkStateManager.networkStatus != MipNetworkStatus.ONLINE)
        networkStateManager.addNetworkStateListeners(networkListener)
        trackWorkoutRadioState()
    }

    /**
     * Signals image invalidation only when the playlist's icon differs from the current service's,
     * or when no service is selected yet.
     */
    private fun invalidateStationImageSourceChanged(source: MusicSource) {
        if (source.iconUri != musicService.value?.iconUri) {
            _invalidateImage.value = Unit
        }
    }

    /**
     * Makes the services feed the only writer of the source list. Providers are initialised with
     * false first.
     */
    private fun observeServices() {
        musicManager.initProviders(false)
        // observeForever has no lifecycle owner, so onCleared removes these observers.
        musicManager.musicServices.observeForever(servicesObserver)
        // Without this, a late playlist page could overwrite the services list.
        musicManager.playerState.playlists.removeObserver(playlistsObserver)
    }

    /**
     * Mirror of observeServices: it detaches the services feed before attaching the playlists
     * feed.
     */
    private fun observePlaylists() {
        musicManager.musicServices.removeObserver(servicesObserver)
        musicManager.playerState.playlists.observeForever(playlistsObserver)
    }

    /**
     * Starts the services feed and posts the panel for whichever service is selected now.
     */
    fun initState() {
        observeServices()
        showServiceUI()
    }

    /**
     * After the base class handles the result, a successful auth builds the Spotify service and
     * plays it with changeState true, so the view switches to the Spotify player.
     */
    override fun processSpotifyAuthResult(authResult: SpotifyAuthStatus) {
        super.processSpotifyAuthResult(authResult)
        if (authResult == SpotifyAuthStatus.SUCCESS) {
            playService(musicMapper.buildMusicServiceForSpotify(), true)
        }
    }

    fun stopMusic() {
        musicManager.unblock()
    }

    fun pause() {
        // With no active player this does nothing, but the pause action is still sent to
        // analytics.
        musicManager.musicPlayer?.pause()
        trackWorkoutPauseAction()
    }

    fun play() {
        musicManager.musicPlayer?.play()
        trackWorkoutPlayAction()
    }

    fun prevStation() {
        musicManager.musicPlayer?.prevPlaylist()
    }

    /**
     * isSelect is passed to the player unchanged. The dislike event is logged whether or not a
     * player exists.
     */
    fun dislikeTrack(isSelect: Boolean) {
        musicManager.musicPlayer?.dislikeTrack(isSelect)
        trackWorkoutDislikeAction()
    }

    fun likeTrack(isSelect: Boolean) {
        musicManager.musicPlayer?.likeTrack(isSelect)
        trackWorkoutLikeAction()
    }

    fun nextStation() {
        musicManager.musicPlayer?.nextPlaylist()
    }

    fun skipTrack() {
        musicManager.musicPlayer?.nextTrack()
        trackWorkoutNextSongAction()
    }

    /**
     * Both feed observers are removed here because observeForever never detaches on its own.
     * Removing an observer that is not attached has no effect.
     */
    override fun onCleared() {
        super.onCleared()
        networkStateManager.removeNetworkStateListeners(networkListener)
        musicManager.musicServices.removeObserver(servicesObserver)
        musicManager.playerState.playlists.removeObserver(playlistsObserver)
    }

    /**
     * A source already playing is paused. A stopped service is connected without changing the
     * panel (changeState false), and a stopped playlist is selected directly.
     */
    fun onPreview(source: MusicSource) {
        if (source.isPlaying) {
            musicManager.musicPlayer?.pause()
        } else if (source is MusicService) {
            checkConnection(source, false)
        } else if (source is MusicPlaylist) {
            musicManager.musicPlayer?.selectPlaylist(source)
        }
    }

    /**
     * If connected, the service is played. A disconnected radio is only logged. For Spotify,
     * UNAUTHORIZED or SPOTIFY_APP_NOT_INSTALLED sends NOT_CONFIGURED, READY sends READY_TO_START,
     * and any other state does nothing.
     */
    private fun checkConnection(source: MusicService, changeState: Boolean) {
        val connection = musicManager.getPlayerConnection(source)
        if (connection.isConnected) {
            playService(source, changeState)
        } else if (connection is RadioConnection) {
            Timber.v("RadioManager FeedFM is stale on checkConnection()")
        } else if (connection is SpotifyConnection) {
            when (connection.state) {
                SpotifyState.UNAUTHORIZED, SpotifyState.SPOTIFY_APP_NOT_INSTALLED ->
                    _spotifyConfigData.sendEvent(SpotifyConnectionState.NOT_CONFIGURED)
                SpotifyState.READY ->
                    _spotifyConfigData.sendEvent(SpotifyConnectionState.READY_TO_START)
                else -> {
                }
            }
        }
    }

    /**
     * changeService always runs, but the panel is posted only when changeState is true, so
     * previews keep the current screen.
     */
    private fun playService(source: MusicService, changeState: Boolean) {
        musicManager.changeService(source)
        if (changeState) {
            _playerStateData.postValue(convertSourceToUiState(source))
        }
    }

    /**
     * A service goes through the connection check and switches the panel. A playlist refreshes the
     * image if needed, is selected, and then shows the panel for the current service.
     */
    fun onSourceSelected(source: MusicSource) {
        if (source is MusicService) {
            checkConnection(source, true)
        } else if (source is MusicPlaylist) {
            invalidateStationImageSourceChanged(source)
            musicManager.musicPlayer?.selectPlaylist(source)
            showServiceUI()
        }
    }

    /**
     * The playlists feed is attached before the panel is posted, so the list fills from playlists.
     */
    fun onShowPlaylist() {
        observePlaylists()
        _playerStateData.postValue(UiPlayerState.SHOW_PLAYLIST)
    }

    fun onShowServicesList() {
        observeServices()
        _playerStateData.postValue(UiPlayerState.SHOW_SERVICES)
    }

    fun onShowPlayer() {
        showServiceUI()
    }

    /**
     * The when is exhaustive over the nullable enum. No service gives the services list, so
     * FEED_FM maps to SHOW_RADIO_PLAYER and null maps to SHOW_SERVICES.
     */
    private fun convertSourceToUiState(source: MusicService?): UiPlayerState = when (source?.serviceType) {
        null -> UiPlayerState.SHOW_SERVICES
        MusicServiceType.SPOTIFY -> UiPlayerState.SHOW_SPOTIFY_PLAYER
        MusicServiceType.FEED_FM -> UiPlayerState.SHOW_RADIO_PLAYER
    }

    private fun showServiceUI() {
        // Reads the selected service's current value. If it has not loaded yet, this is null and
        // the services list is shown.
        _playerStateData.postValue(convertSourceToUiState(musicService.value))
    }

    fun toggleLike() {
        // Likes when isLiked is false and unlikes when it is true. Nothing happens if no controls
        // state has been published.
        playerState.controlsState.value?.let { likeTrack(!it.isLiked) }
    }

    /**
     * Runs from init, before initIsWorkoutState can be called.
     */
    private fun trackWorkoutRadioState() {
        if (isWorkout) {
            analyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.RadioWorkout, LegacyAnalyticsMgr.Screen.RadioWorkout, true)
        } else {
            analyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.RadioPlaylist, LegacyAnalyticsMgr.Screen.RadioPlaylist, true)
        }
    }

    private fun trackWorkoutPlayAction() {
        if (isWorkout) {
            analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutPlay, musicManager.musicPlayer?.getActiveStationForAnalytic())
        } else {
            analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioPlaylistPlay, musicManager.musicPlayer?.getActiveStationForAnalytic())
        }
    }

    private fun trackWorkoutPauseAction() {
        if (isWorkout) {
            analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutPause, musicManager.musicPlayer?.getActiveStationForAnalytic())
        } else {
            analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioPlaylistPause, musicManager.musicPlayer?.getActiveStationForAnalytic())
        }
    }

    /**
     * Next-song, like and dislike always use the workout action types, whatever isWorkout holds.
     */
    private fun trackWorkoutNextSongAction() {
        analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutNextSong, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    private fun trackWorkoutLikeAction() {
        analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutLike, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    private fun trackWorkoutDislikeAction() {
        analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutDislike, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    private fun trackShuffleAction() {
        analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutNextSong, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    private fun trackChangeServiceAction() {
        analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutNextSong, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    private fun trackBrowsePlaylistsAction() {
        analyticsMgr.trackWorkoutRadioStationAction(LegacyAnalyticsMgr.ActionType.RadioWorkoutNextSong, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    /**
     * Affects only analytics calls made after it, not the state already tracked in init.
     */
    fun initIsWorkoutState(isWorkout: Boolean) {
        this.isWorkout = isWorkout
    }

    fun trackControlsState() {
        // Called without the third argument that trackWorkoutRadioState passes.
        analyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.RadioStation, LegacyAnalyticsMgr.Screen.RadioStation)
    }

    fun trackPlaylistState() {
        analyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.RadioPlaylist, LegacyAnalyticsMgr.Screen.RadioPlaylist)
    }

    fun trackPlayListClose() {
        analyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.RadioPlaylistClose, LegacyAnalyticsMgr.Screen.RadioPlaylist)
    }

    fun trackPreviewStationAction() {
        // Preview analytics always use the playlist action types and the station-action method for
        // playlists, whatever isWorkout holds.
        analyticsMgr.trackRadioPlaylistStationAction(LegacyAnalyticsMgr.ActionType.RadioPlaylistPlay, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

    fun trackStopPreviewStationAction() {
        analyticsMgr.trackRadioPlaylistStationAction(LegacyAnalyticsMgr.ActionType.RadioPlaylistPause, musicManager.musicPlayer?.getActiveStationForAnalytic())
    }

}
