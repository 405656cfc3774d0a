/*
 * Supplies a SpotifyPlayerManager by resolving six dependencies and passing them to
 * SpotifyModule.provideSpotifyPlayerManager. The dependencies are the context, auth manager,
 * config repository, playlist data source factory, volume fader and player state. Several of these
 * have their own factories with further dependencies, so one get() can build a large part of the
 * Spotify graph. Dagger's non-null check guards the result.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.VolumeFader;
import com.quamelia.evritix.managers.music.states.PlayerStateImpl;
import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;
import com.quamelia.evritix.spotify.SpotifyPlayerManager;
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistDataSourceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyPlayerManagerFactory
        implements Provider {
    private final SpotifyModule module;

    /**
     * Each of the six dependency providers is held unresolved until get(), so creating this
     * factory triggers no Spotify setup.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<SpotifyAuthManager> spotifyAuthManagerProvider;

    private final Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider;

    /**
     * This provider yields the factory produced by
     * SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory's binding, which in turn needs
     * a SpotifyPlaylistRepository.
     */
    private final Provider<SpotifyPlaylistDataSourceFactory> spotifyPlaylistDataSourceFactoryProvider;

    private final Provider<VolumeFader> volumeFaderProvider;

    /**
     * The declared type is the concrete PlayerStateImpl rather than an interface, so the binding
     * must supply exactly that class.
     */
    private final Provider<PlayerStateImpl> playerStateProvider;

    public SpotifyModule_ProvideSpotifyPlayerManagerFactory(
            SpotifyModule module,
            Provider<Context> appContextProvider,
            Provider<SpotifyAuthManager> spotifyAuthManagerProvider,
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
            Provider<SpotifyPlaylistDataSourceFactory> spotifyPlaylistDataSourceFactoryProvider,
            Provider<VolumeFader> volumeFaderProvider,
            Provider<PlayerStateImpl> playerStateProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.spotifyAuthManagerProvider = spotifyAuthManagerProvider;
        this.spotifyConfigRepositoryProvider = spotifyConfigRepositoryProvider;
        this.spotifyPlaylistDataSourceFactoryProvider = spotifyPlaylistDataSourceFactoryProvider;
        this.volumeFaderProvider = volumeFaderProvider;
        this.playerStateProvider = playerStateProvider;
    }

    @Override
    public SpotifyPlayerManager get() {
        // Providers are called in argument order: context, auth manager, config repository,
        // playlist data source factory, volume fader, player state. The first one that throws
        // stops the rest, and the module method is not reached.
        return provideSpotifyPlayerManager(
                module,
                appContextProvider.get(),
                spotifyAuthManagerProvider.get(),
                spotifyConfigRepositoryProvider.get(),
                spotifyPlaylistDataSourceFactoryProvider.get(),
                volumeFaderProvider.get(),
                playerStateProvider.get());
    }

    /**
     * Stores all six providers unchanged and calls none of them.
     */
    public static SpotifyModule_ProvideSpotifyPlayerManagerFactory create(
            SpotifyModule module,
            Provider<Context> appContextProvider,
            Provider<SpotifyAuthManager> spotifyAuthManagerProvider,
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
            Provider<SpotifyPlaylistDataSourceFactory> spotifyPlaylistDataSourceFactoryProvider,
            Provider<VolumeFader> volumeFaderProvider,
            Provider<PlayerStateImpl> playerStateProvider) {
        return new SpotifyModule_ProvideSpotifyPlayerManagerFactory(
                module,
                appContextProvider,
                spotifyAuthManagerProvider,
                spotifyConfigRepositoryProvider,
                spotifyPlaylistDataSourceFactoryProvider,
                volumeFaderProvider,
                playerStateProvider);
    }

    public static SpotifyPlayerManager provideSpotifyPlayerManager(
            SpotifyModule instance,
            Context appContext,
            SpotifyAuthManager spotifyAuthManager,
            SpotifyConfigRepository spotifyConfigRepository,
            SpotifyPlaylistDataSourceFactory spotifyPlaylistDataSourceFactory,
            VolumeFader volumeFader,
            PlayerStateImpl playerState) {
        // A null manager from the module causes checkNotNullFromProvides to throw
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyPlayerManager(
                        appContext,
                        spotifyAuthManager,
                        spotifyConfigRepository,
                        spotifyPlaylistDataSourceFactory,
                        volumeFader,
                        playerState));
    }
}
