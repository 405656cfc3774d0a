/*
 * Supplies a SpotifyAuthRepository made by SpotifyModule.provideSpotifyAuthRepository from a
 * SpotifyAuthApi and a SpotifyConfigRepository. get() resolves the API first and the config
 * repository second, then calls the module. A null repository is rejected by Dagger's non-null
 * check. The resulting repository is one of the inputs the SpotifyAuthManager factory pulls in.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.SpotifyAuthApi;
import com.quamelia.evritix.spotify.SpotifyAuthRepository;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyAuthRepositoryFactory
        implements Provider {
    private final SpotifyModule module;

    private final Provider<SpotifyAuthApi> spotifyApiProvider;

    private final Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider;

    public SpotifyModule_ProvideSpotifyAuthRepositoryFactory(
            SpotifyModule module,
            Provider<SpotifyAuthApi> spotifyApiProvider,
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider) {
        this.module = module;
        this.spotifyApiProvider = spotifyApiProvider;
        this.spotifyConfigRepositoryProvider = spotifyConfigRepositoryProvider;
    }

    @Override
    public SpotifyAuthRepository get() {
        // Both providers are consulted on every call because nothing is cached here. A failure in
        // the API provider means the config provider is never called.
        return provideSpotifyAuthRepository(
                module, spotifyApiProvider.get(), spotifyConfigRepositoryProvider.get());
    }

    public static SpotifyModule_ProvideSpotifyAuthRepositoryFactory create(
            SpotifyModule module,
            Provider<SpotifyAuthApi> spotifyApiProvider,
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider) {
        return new SpotifyModule_ProvideSpotifyAuthRepositoryFactory(
                module, spotifyApiProvider, spotifyConfigRepositoryProvider);
    }

    public static SpotifyAuthRepository provideSpotifyAuthRepository(
            SpotifyModule instance,
            SpotifyAuthApi spotifyApi,
            SpotifyConfigRepository spotifyConfigRepository) {
        // The module's result is passed through checkNotNullFromProvides, which throws
        // NullPointerException on null instead of returning it.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyAuthRepository(spotifyApi, spotifyConfigRepository));
    }
}
