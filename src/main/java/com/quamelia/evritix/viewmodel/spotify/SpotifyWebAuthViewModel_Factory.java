/*
 * Produces SpotifyWebAuthViewModel objects from a provider of SpotifyAuthInteractor and a provider
 * of SpotifyAuthenticationHandler. Both providers are stored when the factory is made and are read
 * only inside get. get passes their current values through newInstance to the view model
 * constructor, interactor first and handler second.
 */
package com.quamelia.evritix.viewmodel.spotify;

import javax.inject.Provider;

public final class SpotifyWebAuthViewModel_Factory implements Provider {
    private final Provider<SpotifyAuthInteractor> spotifyAuthInteractorProvider;

    private final Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider;

    public SpotifyWebAuthViewModel_Factory(
            Provider<SpotifyAuthInteractor> spotifyAuthInteractorProvider,
            Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider
    ) {
        this.spotifyAuthInteractorProvider = spotifyAuthInteractorProvider;
        this.spotifyAuthenticationHandlerProvider = spotifyAuthenticationHandlerProvider;
    }

    /**
     * Returns a new factory per call; nothing is cached between calls.
     */
    public static SpotifyWebAuthViewModel_Factory create(
            Provider<SpotifyAuthInteractor> spotifyAuthInteractorProvider,
            Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider
    ) {
        return new SpotifyWebAuthViewModel_Factory(
                spotifyAuthInteractorProvider,
                spotifyAuthenticationHandlerProvider
        );
    }

    public static SpotifyWebAuthViewModel newInstance(
            SpotifyAuthInteractor spotifyAuthInteractor,
            SpotifyAuthenticationHandler spotifyAuthenticationHandler
    ) {
        return new SpotifyWebAuthViewModel(
                spotifyAuthInteractor,
                spotifyAuthenticationHandler
        );
    }

    @Override
    public SpotifyWebAuthViewModel get() {
        return newInstance(
                spotifyAuthInteractorProvider.get(),
                spotifyAuthenticationHandlerProvider.get()
        );
    }
}
