/*
 * Builds SpotifyConnectViewModel objects from two providers, one for the Spotify config repository
 * and one for the authentication handler. The constructor or create stores the providers. Each get
 * call asks both providers for a value at that moment and hands the values to newInstance, which
 * calls the view model constructor. Code that already holds the two objects can call newInstance
 * directly and bypass the providers.
 */
package com.quamelia.evritix.viewmodel.spotify;

import com.quamelia.evritix.spotify.SpotifyConfigRepository;

import javax.inject.Provider;

public final class SpotifyConnectViewModel_Factory implements Provider {
    /**
     * Read on every get call, never at construction, so the provider's own scope decides whether
     * view models share one repository.
     */
    private final Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider;

    private final Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider;

    public SpotifyConnectViewModel_Factory(
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
            Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider
    ) {
        this.spotifyConfigRepositoryProvider = spotifyConfigRepositoryProvider;
        this.spotifyAuthenticationHandlerProvider = spotifyAuthenticationHandlerProvider;
    }

    /**
     * Static counterpart of the constructor; it returns a new factory on each call and caches
     * nothing.
     */
    public static SpotifyConnectViewModel_Factory create(
            Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
            Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider
    ) {
        return new SpotifyConnectViewModel_Factory(
                spotifyConfigRepositoryProvider,
                spotifyAuthenticationHandlerProvider
        );
    }

    public static SpotifyConnectViewModel newInstance(
            SpotifyConfigRepository spotifyConfigRepository,
            SpotifyAuthenticationHandler spotifyAuthenticationHandler
    ) {
        return new SpotifyConnectViewModel(
                spotifyConfigRepository,
                spotifyAuthenticationHandler
        );
    }

    @Override
    public SpotifyConnectViewModel get() {
        return newInstance(
                spotifyConfigRepositoryProvider.get(),
                spotifyAuthenticationHandlerProvider.get()
        );
    }
}
