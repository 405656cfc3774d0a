/*
 * Supplies a SpotifyAuthInteractor by passing a SpotifyAuthManager to
 * SpotifyModule.provideSpotifyAuthInteractor. The auth manager comes from its own provider, whose
 * factory in turn needs a context and the config, preferences and auth repositories. A single
 * get() here can therefore build that whole chain.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyAuthInteractorFactory
        implements Provider {
    private final SpotifyModule module;

    private final Provider<SpotifyAuthManager> spotifyAuthManagerProvider;

    public SpotifyModule_ProvideSpotifyAuthInteractorFactory(
            SpotifyModule module, Provider<SpotifyAuthManager> spotifyAuthManagerProvider) {
        this.module = module;
        this.spotifyAuthManagerProvider = spotifyAuthManagerProvider;
    }

    @Override
    public SpotifyAuthInteractor get() {
        // The auth manager is resolved before the module is called. A failure while building it
        // stops this call before any interactor exists.
        return provideSpotifyAuthInteractor(module, spotifyAuthManagerProvider.get());
    }

    public static SpotifyModule_ProvideSpotifyAuthInteractorFactory create(
            SpotifyModule module, Provider<SpotifyAuthManager> spotifyAuthManagerProvider) {
        return new SpotifyModule_ProvideSpotifyAuthInteractorFactory(
                module, spotifyAuthManagerProvider);
    }

    public static SpotifyAuthInteractor provideSpotifyAuthInteractor(
            SpotifyModule instance, SpotifyAuthManager spotifyAuthManager) {
        // The non-null check turns a null interactor from the module into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyAuthInteractor(spotifyAuthManager));
    }
}
