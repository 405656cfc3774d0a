/*
 * Supplies a SpotifyAuthManager from four dependencies: the application context, the Spotify
 * config repository, the preferences repository and the auth repository. get() resolves each
 * through its provider and passes them to SpotifyModule.provideSpotifyAuthManager, and a null
 * result is rejected. The auth repository's own factory also needs a SpotifyConfigRepository.
 * Whether both routes receive the same config instance depends on how that binding is scoped, not
 * on this class.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.spotify.SpotifyAuthRepository;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyAuthManagerFactory
        implements Provider {
    private final SpotifyModule module;

    /**
     * This field and the next three are kept as providers so that nothing is built when the
     * factory is constructed, only when get() runs.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider;

    private final Provider<SpotifyPreferencesRepository> spotifyPreferencesRepositoryProvider;

    private final Provider<SpotifyAuthRepository> spotifyAuthRepositoryProvider;

    public SpotifyModule_ProvideSpotifyAuthManagerFactory(
            SpotifyModule module,
            Provider<Context> appContextProvider,
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
            Provider<SpotifyPreferencesRepository> spotifyPreferencesRepositoryProvider,
            Provider<SpotifyAuthRepository> spotifyAuthRepositoryProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.spotifyConfigRepositoryProvider = spotifyConfigRepositoryProvider;
        this.spotifyPreferencesRepositoryProvider = spotifyPreferencesRepositoryProvider;
        this.spotifyAuthRepositoryProvider = spotifyAuthRepositoryProvider;
    }

    @Override
    public SpotifyAuthManager get() {
        // Java evaluates arguments left to right, so the providers are consulted in the order
        // context, config repository, preferences repository, auth repository. If one throws, the
        // later ones are not called and the module method never runs.
        return provideSpotifyAuthManager(
                module,
                appContextProvider.get(),
                spotifyConfigRepositoryProvider.get(),
                spotifyPreferencesRepositoryProvider.get(),
                spotifyAuthRepositoryProvider.get());
    }

    /**
     * Stores the four providers without calling any of them, so creating the factory has no side
     * effects on the Spotify objects.
     */
    public static SpotifyModule_ProvideSpotifyAuthManagerFactory create(
            SpotifyModule module,
            Provider<Context> appContextProvider,
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
            Provider<SpotifyPreferencesRepository> spotifyPreferencesRepositoryProvider,
            Provider<SpotifyAuthRepository> spotifyAuthRepositoryProvider) {
        return new SpotifyModule_ProvideSpotifyAuthManagerFactory(
                module,
                appContextProvider,
                spotifyConfigRepositoryProvider,
                spotifyPreferencesRepositoryProvider,
                spotifyAuthRepositoryProvider);
    }

    public static SpotifyAuthManager provideSpotifyAuthManager(
            SpotifyModule instance,
            Context appContext,
            SpotifyConfigRepository spotifyConfigRepository,
            SpotifyPreferencesRepository spotifyPreferencesRepository,
            SpotifyAuthRepository spotifyAuthRepository) {
        // Takes already-resolved dependencies and returns the module's manager.
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyAuthManager(
                        appContext,
                        spotifyConfigRepository,
                        spotifyPreferencesRepository,
                        spotifyAuthRepository));
    }
}
