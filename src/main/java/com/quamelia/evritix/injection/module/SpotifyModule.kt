/*
 * Builds the Dagger object graph for the Spotify integration: secure storage, configuration,
 * authentication, playlist loading and playback. Data flows from a SecurePreferences instance,
 * chosen by the SpotifyPreferencesConfig qualifier, into the preferences repository. Both the
 * config repository and the auth manager consume that repository. The auth manager in turn feeds
 * the interactor, the authentication handler, the playlist repository and the player manager.
 * Every provider except the secure-preferences one is @Singleton, so each of those objects is
 * created once per component and shared by all its dependents. Dagger derives the build order from
 * the parameter lists, so a dependency cycle among these providers would fail at compile time.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.api.SpotifyAuthApi
import com.quamelia.evritix.api.SpotifyPlaylistApi
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.annotations.SpotifyPreferencesConfig
import com.quamelia.evritix.managers.VolumeFader
import com.quamelia.evritix.managers.music.states.PlayerStateImpl
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.spotify.SecurePreferences
import com.quamelia.evritix.spotify.SpotifyAuthManager
import com.quamelia.evritix.spotify.SpotifyAuthRepository
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.SpotifyPlayerManager
import com.quamelia.evritix.spotify.SpotifyPlaylistMapper
import com.quamelia.evritix.spotify.SpotifyPlaylistRepository
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository
import com.quamelia.evritix.spotify.impl.SecurePreferencesImpl
import com.quamelia.evritix.spotify.impl.SpotifyAuthManagerImpl
import com.quamelia.evritix.spotify.impl.SpotifyAuthRepositoryImpl
import com.quamelia.evritix.spotify.impl.SpotifyConfigRepositoryImpl
import com.quamelia.evritix.spotify.impl.SpotifyPlayerManagerImpl
import com.quamelia.evritix.spotify.impl.SpotifyPlaylistMapperImpl
import com.quamelia.evritix.spotify.impl.SpotifyPlaylistRepositoryImpl
import com.quamelia.evritix.spotify.impl.SpotifyPreferencesRepositoryImpl
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistDataSourceFactory
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistDataSourceFactoryImpl
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthInteractor
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandlerImpl

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The class and every provider are open, so a subclass can override any single binding while
 * keeping the rest.
 */
@Module
open class SpotifyModule {
    @SpotifyPreferencesConfig
    @Provides
    open fun provideSecurePreferencesRepository(appContext: Context): SecurePreferences {
        return SecurePreferencesImpl(
            appContext = appContext,
            fileName = SPOTIFY_SECURE_DATA_FILE
        )
    }

    /**
     * Thin wrapper over the auth manager; as a singleton it holds the one shared auth manager
     * instance for the component's lifetime.
     */
    @Singleton
    @Provides
    open fun provideSpotifyAuthInteractor(spotifyAuthManager: SpotifyAuthManager): SpotifyAuthInteractor {
        return SpotifyAuthInteractor(spotifyAuthManager)
    }

    /**
     * Combines configuration, stored preferences and the remote auth repository. The auth
     * repository also takes the config repository, so both paths reach one shared config
     * repository instance.
     */
    @Singleton
    @Provides
    open fun provideSpotifyAuthManager(
        appContext: Context,
        spotifyConfigRepository: SpotifyConfigRepository,
        spotifyPreferencesRepository: SpotifyPreferencesRepository,
        spotifyAuthRepository: SpotifyAuthRepository
    ): SpotifyAuthManager {
        return SpotifyAuthManagerImpl(
            appContext = appContext,
            spotifyConfigRepository = spotifyConfigRepository,
            spotifyPreferencesRepository = spotifyPreferencesRepository,
            spotifyAuthRepository = spotifyAuthRepository
        )
    }

    /**
     * Pairs the network API with configuration; the same singleton config repository is passed
     * here and to the auth manager.
     */
    @Singleton
    @Provides
    open fun provideSpotifyAuthRepository(
        spotifyApi: SpotifyAuthApi,
        spotifyConfigRepository: SpotifyConfigRepository
    ): SpotifyAuthRepository {
        return SpotifyAuthRepositoryImpl(
            spotifyApi = spotifyApi,
            spotifyConfigRepository = spotifyConfigRepository
        )
    }

    /**
     * Links authentication with playback by taking both managers. The player manager itself
     * already depends on the auth manager, so both references point at one auth manager.
     */
    @Singleton
    @Provides
    open fun provideSpotifyAuthenticationHandler(
        spotifyAuthManager: SpotifyAuthManager,
        spotifyPlayerManager: SpotifyPlayerManager
    ): SpotifyAuthenticationHandler {
        return SpotifyAuthenticationHandlerImpl(
            spotifyAuthManager = spotifyAuthManager,
            spotifyPlayerManager = spotifyPlayerManager
        )
    }

    /**
     * Configuration is drawn from four sources: stored Spotify preferences, the Firebase config
     * repository, app config storage and build utilities. The Context is passed positionally as
     * the first argument, while the rest are named.
     */
    @Singleton
    @Provides
    open fun provideSpotifyConfigRepository(
        context: Context,
        spotifyPreferencesRepository: SpotifyPreferencesRepository,
        configProvider: FirebaseConfigRepository,
        appConfigStorage: AppConfigStorage,
        buildUtils: BuildUtils
    ): SpotifyConfigRepository {
        return SpotifyConfigRepositoryImpl(
            context,
            spotifyPreferencesRepository = spotifyPreferencesRepository,
            firebaseConfigRepository = configProvider,
            appConfigStorage = appConfigStorage,
            buildUtils = buildUtils
        )
    }

    /**
     * The player manager sits at the top of the graph. It needs auth, config, the paged playlist
     * source, a volume fader and a player state, so Dagger builds it only after all of those
     * exist. PlayerStateImpl is requested as the concrete class, not an interface.
     */
    @Singleton
    @Provides
    open fun provideSpotifyPlayerManager(
        appContext: Context,
        spotifyAuthManager: SpotifyAuthManager,
        spotifyConfigRepository: SpotifyConfigRepository,
        spotifyPlaylistDataSourceFactory: SpotifyPlaylistDataSourceFactory,
        volumeFader: VolumeFader,
        playerState: PlayerStateImpl
    ): SpotifyPlayerManager {
        return SpotifyPlayerManagerImpl(
            appContext = appContext,
            spotifyAuthManager = spotifyAuthManager,
            spotifyConfigRepository = spotifyConfigRepository,
            spotifyPlaylistDataSourceFactory = spotifyPlaylistDataSourceFactory,
            volumeFader = volumeFader,
            playerState = playerState
        )
    }

    /**
     * Wraps the playlist repository in a paging data source factory. The chain runs API plus
     * mapper, then repository, then this factory, then the player manager.
     */
    @Singleton
    @Provides
    open fun provideSpotifyPlaylistDataSourceFactory(spotifyPlaylistRepository: SpotifyPlaylistRepository): SpotifyPlaylistDataSourceFactory {
        return SpotifyPlaylistDataSourceFactoryImpl(spotifyPlaylistRepository)
    }

    /**
     * Leaf binding with no dependencies; the single instance is reused by the playlist repository.
     */
    @Singleton
    @Provides
    open fun provideSpotifyPlaylistMapper(): SpotifyPlaylistMapper {
        return SpotifyPlaylistMapperImpl()
    }

    /**
     * The parameter order differs from the constructor order, which is harmless because the
     * constructor call uses named arguments.
     */
    @Singleton
    @Provides
    open fun provideSpotifyPlaylistRepository(
        spotifyAuthManager: SpotifyAuthManager,
        spotifyPlaylistApi: SpotifyPlaylistApi,
        spotifyPlaylistMapper: SpotifyPlaylistMapper
    ): SpotifyPlaylistRepository {
        return SpotifyPlaylistRepositoryImpl(
            spotifyPlaylistApi = spotifyPlaylistApi,
            spotifyAuthManager = spotifyAuthManager,
            spotifyPlaylistMapper = spotifyPlaylistMapper
        )
    }

    @Singleton
    @Provides
    open fun provideSpotifyPreferencesRepository(
        @SpotifyPreferencesConfig preferences: SecurePreferences,
        sessionStore: SessionStore
    ): SpotifyPreferencesRepository {
        return SpotifyPreferencesRepositoryImpl(
            preferences = preferences,
            sessionStore = sessionStore
        )
    }

    companion object {
        /**
         * Passed as fileName to SecurePreferencesImpl. It differs from StravaModule's file name,
         * so the two integrations are given separate names.
         */
        private const val SPOTIFY_SECURE_DATA_FILE = "Spotify-data"
    }
}
