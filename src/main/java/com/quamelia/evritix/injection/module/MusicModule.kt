/*
 * Provides the music playback graph. MusicManager wraps the audio playback manager, the radio and
 * Spotify players, the mapper, the Spotify configuration and a player state. RadioManager is
 * itself built from the singleton MusicMapper, the volume fader, settings and app config.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.VolumeFader
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.music.MusicMangerImpl
import com.quamelia.evritix.managers.music.players.common.MusicMapper
import com.quamelia.evritix.managers.music.players.radio.RadioManager
import com.quamelia.evritix.managers.music.states.PlayerStateImpl
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.SpotifyPlayerManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class MusicModule {
    /**
     * One MusicManager per component, returned through the MusicManager interface. Every
     * dependency is supplied by Dagger, and three of them come from this module.
     */
    @Singleton
    @Provides
    open fun provideMusicManager(
        audioPlaybackManager: AudioPlaybackManager,
        radioManager: RadioManager,
        spotifyPlayerManager: SpotifyPlayerManager,
        musicMapper: MusicMapper,
        spotifyConfigRepository: SpotifyConfigRepository,
        playerState: PlayerStateImpl
    ) :MusicManager {
        return MusicMangerImpl(
            audioPlaybackManager,
            radioManager,
            spotifyPlayerManager,
            musicMapper,
            spotifyConfigRepository,
            playerState
        )
    }

    /**
     * Singleton, so MusicManager and RadioManager share one MusicMapper instance.
     */
    @Singleton
    @Provides
    open fun providesMusicMapper(context: Context): MusicMapper {
        return MusicMapper(context)
    }

    /**
     * Unscoped: every request creates a new PlayerStateImpl. As a result, MusicManager and
     * RadioManager each hold a separate player state object.
     */
    @Provides
    open fun providesPlayerStateImpl(): PlayerStateImpl {
        return PlayerStateImpl()
    }

    /**
     * Singleton RadioManager, passed to MusicManager, combining broadcasts, fading, settings and
     * stored app config.
     */
    @Singleton
    @Provides
    open fun providesRadioManager(
        context: Context,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        musicMapper: MusicMapper,
        volumeFader: VolumeFader,
        playerState: PlayerStateImpl,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage
    ): RadioManager {
        return RadioManager(
            context,
            assetManagerBroadcastManager,
            musicMapper,
            volumeFader,
            playerState,
            settingsManager,
            appConfigStorage
        )
    }
}
