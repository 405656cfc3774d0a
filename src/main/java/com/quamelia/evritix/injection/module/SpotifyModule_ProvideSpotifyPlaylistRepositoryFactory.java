/*
 * Builds a SpotifyPlaylistRepository for dependency injection by delegating to SpotifyModule.
 * get() asks three providers, for the auth manager, the playlist API and the mapper, for one
 * instance each, in that order, and passes them to the module's provideSpotifyPlaylistRepository.
 * The static create wraps providers into a factory. The static provideSpotifyPlaylistRepository
 * lets a caller with ready instances skip the providers while keeping the same non-null check on
 * the module's result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.SpotifyPlaylistApi;
import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.spotify.SpotifyPlaylistMapper;
import com.quamelia.evritix.spotify.SpotifyPlaylistRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SpotifyModule_ProvideSpotifyPlaylistRepositoryFactory
        implements Provider<SpotifyPlaylistRepository> {
    /**
     * Does the actual construction; the constructor does not null-check it, so a null module only
     * fails when get() first calls into it.
     */
    private final SpotifyModule module;

    private final Provider<SpotifyAuthManager> spotifyAuthManagerProvider;

    private final Provider<SpotifyPlaylistApi> spotifyPlaylistApiProvider;

    private final Provider<SpotifyPlaylistMapper> spotifyPlaylistMapperProvider;

    public SpotifyModule_ProvideSpotifyPlaylistRepositoryFactory(
            SpotifyModule module,
            Provider<SpotifyAuthManager> spotifyAuthManagerProvider,
            Provider<SpotifyPlaylistApi> spotifyPlaylistApiProvider,
            Provider<SpotifyPlaylistMapper> spotifyPlaylistMapperProvider) {
        this.module = module;
        this.spotifyAuthManagerProvider = spotifyAuthManagerProvider;
        this.spotifyPlaylistApiProvider = spotifyPlaylistApiProvider;
        this.spotifyPlaylistMapperProvider = spotifyPlaylistMapperProvider;
    }

    public static SpotifyModule_ProvideSpotifyPlaylistRepositoryFactory create(
            SpotifyModule module,
            Provider<SpotifyAuthManager> spotifyAuthManagerProvider,
            Provider<SpotifyPlaylistApi> spotifyPlaylistApiProvider,
            Provider<SpotifyPlaylistMapper> spotifyPlaylistMapperProvider) {
        return new SpotifyModule_ProvideSpotifyPlaylistRepositoryFactory(module, spotifyAuthManagerProvider, spotifyPlaylistApiProvider, spotifyPlaylistMapperProvider);
    }

    /**
     * Both get() and direct callers go through here, so a null from the module throws a
     * NullPointerException on either path rather than reaching an injection site.
     */
    public static SpotifyPlaylistRepository provideSpotifyPlaylistRepository(
            SpotifyModule instance,
            SpotifyAuthManager spotifyAuthManager,
            SpotifyPlaylistApi spotifyPlaylistApi,
            SpotifyPlaylistMapper spotifyPlaylistMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpotifyPlaylistRepository(spotifyAuthManager, spotifyPlaylistApi, spotifyPlaylistMapper));
    }

    @Override
    public SpotifyPlaylistRepository get() {
        // This class caches nothing: each call asks all three providers again and builds a fresh
        // result through the module. Java evaluates the arguments left to right, so if the auth
        // provider throws, the API and mapper providers are never asked.
        return provideSpotifyPlaylistRepository(module, spotifyAuthManagerProvider.get(), spotifyPlaylistApiProvider.get(), spotifyPlaylistMapperProvider.get());
    }
}
