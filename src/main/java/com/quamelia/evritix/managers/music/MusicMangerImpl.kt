/*
 * Coordinates which music source is in use, a FEED_FM radio manager or a Spotify player, and
 * publishes the list of available services and the current selection as LiveData. A selection made
 * through changeService or configureMusicServiceForWorkout posts the new service, copies the radio
 * channel volume onto that player's stream and points the shared PlayerStateImpl at that player's
 * own state. updateServices rebuilds the service list, with active and playing flags, whenever the
 * music state or the selection changes. blockAndPause is meant to come before unblock, which
 * either resumes playback or stops it and clears the selection.
 */
package com.quamelia.evritix.managers.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioStream
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.managers.music.data.MusicService
import com.quamelia.evritix.managers.music.data.MusicServiceType
import com.quamelia.evritix.managers.music.players.common.MusicMapper
import com.quamelia.evritix.managers.music.players.common.MusicPlayer
import com.quamelia.evritix.managers.music.players.common.PlayerConnection
import com.quamelia.evritix.managers.music.players.radio.RadioManager
import com.quamelia.evritix.managers.music.states.PlayerState
import com.quamelia.evritix.managers.music.states.PlayerStateImpl
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.SpotifyPlayerManager

class MusicMangerImpl(
    private val audioPlaybackManager: AudioPlaybackManager,
    private val radioManager: RadioManager,
    private val spotifyPlayerManager: SpotifyPlayerManager,
    private val musicMapper: MusicMapper,
    private val spotifyConfigRepository: SpotifyConfigRepository,
    override val playerState: PlayerStateImpl
) : MusicManager {

    /**
     * Null until a service is chosen. Writes use postValue, so reading value right after a post
     * can still return the previous service.
     */
    private val _selectedService: MutableLiveData<MusicService?> = MutableLiveData(null)
    override val selectedService: LiveData<MusicService?> = _selectedService

    private val _musicServices = MutableLiveData<List<MusicService>>()
    override val musicServices: LiveData<List<MusicService>> = _musicServices
    private var isBlocked = false
    /**
     * Records whether music was playing when blockAndPause ran; unblock reads it to decide whether
     * to resume.
     */
    private var isPlayingBefore = false

    init {
        // One stream on the radio channel passes each volume change to every service type's
        // stream, so a player that is not selected still follows the channel volume.
        audioPlaybackManager.addStream(
            AudioChannel.EVRITIX_RADIO,
            object : AudioStream {
                override fun setVolume(volume: Float) {
                    MusicServiceType.values().forEach { serviceType ->
                        getAudioStream(serviceType).setVolume(volume)
                    }
                }
            }
        )
        // These observers are never removed, so they last as long as the manager. Both rebuild
        // musicServices.
        playerState.musicState.observeForever {
            updateServices()
        }
        selectedService.observeForever {
            updateServices()
        }
    }

    override fun initProviders(alwaysUpdateServices: Boolean) {
        // A stale FEED_FM setup rebuilds the list only after its configuration callback; otherwise
        // the list is rebuilt only when alwaysUpdateServices is true.
        if (radioManager.isFeedFmStale()) {
            radioManager.configureFeedFM {
                updateServices()
            }
        } else {
            if (alwaysUpdateServices) {
                updateServices()
            }
        }
    }

    override fun blockAndPause() {
        isBlocked = true
        // The playing flag is captured before pause, because after pausing isPlaying would no
        // longer show the earlier state.
        isPlayingBefore = playerState.isPlaying
        musicPlayer?.pause()
    }

    override fun unblock(shouldPlay: Boolean, shouldFadeout: Boolean) {
        isBlocked = false
        // Playback resumes only if music was playing at block time and the caller asks for it.
        // Otherwise the player stops, with an optional fade, and the selection and all player
        // states are cleared.
        if (isPlayingBefore && shouldPlay) {
            musicPlayer?.play()
        } else {
            isPlayingBefore = false
            musicPlayer?.stop(shouldFadeout)
            clearServiceAndState()
        }
    }

    override fun isBlocked(): Boolean = isBlocked

    override fun clearCache() {
        playerState.invalidatePlayList()
    }

    override fun configureMusicServiceForWorkout() {
        // musicPlayer is derived from selectedService.value, so a selection that is posted but not
        // yet applied is not seen here.
        if (musicPlayer != null) {
            return//return, service already selected
        }
        musicServices.value?.let { musicServices ->
            val defaultService = musicServices.firstOrNull { it.serviceType == MusicServiceType.FEED_FM }
            defaultService?.let { musicService ->
                _selectedService.postValue(musicService)
                getAudioStream(musicService.serviceType).setVolume(
                    audioPlaybackManager.getVolume(
                        AudioChannel.EVRITIX_RADIO,
                    ),
                )
                playerState.startObserve(getPlayerState(musicService))
                radioManager.selectPlaylist(musicMapper.convertFeedFMServiceToPlaylist(musicService), false)
            }
        }
    }

    override fun setMusicNotificationIntent(targetActivity: Class<*>) {
        radioManager.setRadioNotificationIntent(targetActivity)
    }

    override fun changeService(service: MusicService, autoPlay: Boolean) {
        // Moving from one FEED_FM station to another keeps the same player and only reselects the
        // playlist. Any other change stops the old player with a fade and stops observing its
        // state before the new service is wired in.
        if (isNeedToChangeService(service)) {
            //different music service selected
            selectedService.value?.let { currentService ->

                //clean up old service
                playerState.stopObserve(getPlayerState(currentService))
                getMusicPlayer(currentService)?.stop(true)
            }

            //select and play new service
            _selectedService.postValue(service)
            getAudioStream(service.serviceType).setVolume(
                audioPlaybackManager.getVolume(
                    AudioChannel.EVRITIX_RADIO,
                ),
            )
            playerState.startObserve(getPlayerState(service))
            // FEED_FM starts through playlist selection, which honours autoPlay. Spotify is told
            // to play directly.
            if (service.serviceType == MusicServiceType.FEED_FM) {
                radioManager.selectPlaylist(
                    musicMapper.convertFeedFMServiceToPlaylist(service),
                    autoPlay,
                )
            } else {
                getMusicPlayer(service)?.play()
            }
        } else {
            //same service selected
            musicPlayer?.selectPlaylist(
                musicPlaylist = musicMapper.convertFeedFMServiceToPlaylist(service),
                autoPlay = autoPlay,
            )
            _selectedService.postValue(service)
        }
    }

    override val musicPlayer: MusicPlayer?
        get() = getMusicPlayer(selectedService.value)

    /**
     * The when covers both service types plus null, so it needs no else branch.
     */
    private fun getMusicPlayer(service: MusicService?): MusicPlayer? = when (service?.serviceType) {
        MusicServiceType.FEED_FM -> radioManager
        MusicServiceType.SPOTIFY -> spotifyPlayerManager
        null -> null
    }

    private fun getAudioStream(serviceType: MusicServiceType): AudioStream =
        when (serviceType) {
            MusicServiceType.FEED_FM -> radioManager
            MusicServiceType.SPOTIFY -> spotifyPlayerManager
        }

    private fun getPlayerState(musicService: MusicService): PlayerState =
        when (musicService.serviceType) {
            MusicServiceType.FEED_FM -> radioManager.playerState
            MusicServiceType.SPOTIFY -> spotifyPlayerManager.playerState
        }

    /**
     * Example: the selected service is FEED_FM station A and the new one is FEED_FM station B,
     * which gives false. If the selected service is Spotify or null and the new one is FEED_FM,
     * the result is true.
     */
    private fun isNeedToChangeService(musicService: MusicService?): Boolean {
        //if new service type is feedfm and current service type is also feedfm
        //don't clear current playlist
        return if (musicService?.serviceType == MusicServiceType.FEED_FM &&
            selectedService.value?.serviceType == MusicServiceType.FEED_FM
        ) {
            false
        } else {
            //any other service selection or feedfm service selection after another service result in playlist reselect
            true
        }
    }

    override fun getPlayerConnection(musicService: MusicService): PlayerConnection =
        when (musicService.serviceType) {
            MusicServiceType.FEED_FM -> radioManager.playerConnection
            MusicServiceType.SPOTIFY -> spotifyPlayerManager.playerConnection
        }

    /**
     * Spotify comes first when its integration is enabled, followed by one entry per FEED_FM
     * station. checkFeedFMService runs before the selection is read, so the active flag matches
     * the playlist the radio is really on. Example: the selection is station B and music is
     * playing, so B gets isActive and isPlaying set to true and every other entry gets false. The
     * match uses MusicService equality.
     */
    private fun updateServices() {
        val services: MutableList<MusicService> = mutableListOf()
        if (spotifyConfigRepository.isSpotifyIntegrationEnabled()) {
            services.add(musicMapper.buildMusicServiceForSpotify())
        }
        val feedFMStations = radioManager.stations
        val feedFMMusicServices = feedFMStations.map { musicMapper.convertFeedFMStationToService(it) }
        services.addAll(feedFMMusicServices)

        val isPlaying = playerState.isPlaying
        checkFeedFMService()

        val selectedService = selectedService.value
        services.forEach { service: MusicService ->
            service.isActive = selectedService == service
            service.isPlaying = service.isActive && isPlaying
        }

        _musicServices.postValue(services)
    }

    /**
     * The selected player's own state stops being observed and is cleared before the shared state
     * is cleared and null is posted.
     */
    private fun clearServiceAndState() {
        selectedService.value?.let {
            val currentPlayerState = getPlayerState(it)
            playerState.stopObserve(currentPlayerState)
            currentPlayerState.clearState()
        }
        playerState.clearState()
        _selectedService.postValue(null)
    }

    /**
     * If the radio's current playlist id differs from the selected service id, the selection is
     * rebuilt from that playlist. It is set through value, not postValue, so updateServices reads
     * the corrected service right away. LiveData allows that call only on the main thread.
     */
    private fun checkFeedFMService() {
        var currentSelectedService = selectedService.value
        val currentFeedFmPlaylist = radioManager.playerState.selectedPlaylist.value
        if (currentSelectedService?.serviceType == MusicServiceType.FEED_FM &&
            currentFeedFmPlaylist != null
        ) {
            if (currentFeedFmPlaylist.id != currentSelectedService.id) {
                currentSelectedService = musicMapper.convertFeedFMPlaylistToService(currentFeedFmPlaylist)
                _selectedService.value = currentSelectedService
            }
        }
    }
}
