/*
 * Supplies a SpotifyPlaylistDataSourceFactory, an object that is itself a factory, by passing a
 * SpotifyPlaylistRepository to SpotifyModule.provideSpotifyPlaylistDataSourceFactory. get()
 * returns that factory object, not data sources. Its result feeds the SpotifyPlayerManager
 * factory, and a null result is rejected by Dagger's non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.spotify.SpotifyPlaylistRepository;
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistDataSourceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory
        implements Provider {
    private final SpotifyModule module;

    private final Provider<SpotifyPlaylistRepository> spotifyPlaylistRepositoryProvider;

    public SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory(
            SpotifyModule module,
            Provider<SpotifyPlaylistRepository> spotifyPlaylistRepositoryProvider) {
        this.module = module;
        this.spotifyPlaylistRepositoryProvider = spotifyPlaylistRepositoryProvider;
    }

    @Override
    public SpotifyPlaylistDataSourceFactory get() {
        // The playlist repository is resolved on every call, and nothing is cached between calls.
        return provideSpotifyPlaylistDataSourceFactory(
                module, spotifyPlaylistRepositoryProvider.get());
    }

    public static SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory create(
            SpotifyModule module,
            Provider<SpotifyPlaylistRepository> spotifyPlaylistRepositoryProvider) {
        return new SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory(
                module, spotifyPlaylistRepositoryProvider);
    }

    public static SpotifyPlaylistDataSourceFactory provideSpotifyPlaylistDataSourceFactory(
            SpotifyModule instance, SpotifyPlaylistRepository spotifyPlaylistRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyPlaylistDataSourceFactory(spotifyPlaylistRepository));
    }
}
