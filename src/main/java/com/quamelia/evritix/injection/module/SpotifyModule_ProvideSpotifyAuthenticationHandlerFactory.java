/*
 * Supplies a SpotifyAuthenticationHandler from a SpotifyAuthManager and a SpotifyPlayerManager
 * through SpotifyModule.provideSpotifyAuthenticationHandler. The player manager's own factory also
 * asks for a SpotifyAuthManager, so one get() here can request an auth manager twice. Whether both
 * requests yield one object depends on how that binding is scoped.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.spotify.SpotifyPlayerManager;
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyAuthenticationHandlerFactory
        implements Provider {
    private final SpotifyModule module;

    private final Provider<SpotifyAuthManager> spotifyAuthManagerProvider;

    private final Provider<SpotifyPlayerManager> spotifyPlayerManagerProvider;

    public SpotifyModule_ProvideSpotifyAuthenticationHandlerFactory(
            SpotifyModule module,
            Provider<SpotifyAuthManager> spotifyAuthManagerProvider,
            Provider<SpotifyPlayerManager> spotifyPlayerManagerProvider) {
        this.module = module;
        this.spotifyAuthManagerProvider = spotifyAuthManagerProvider;
        this.spotifyPlayerManagerProvider = spotifyPlayerManagerProvider;
    }

    @Override
    public SpotifyAuthenticationHandler get() {
        // The auth manager is resolved before the player manager, following Java's left-to-right
        // evaluation. If building the auth manager fails, the player manager is never requested.
        return provideSpotifyAuthenticationHandler(
                module, spotifyAuthManagerProvider.get(), spotifyPlayerManagerProvider.get());
    }

    public static SpotifyModule_ProvideSpotifyAuthenticationHandlerFactory create(
            SpotifyModule module,
            Provider<SpotifyAuthManager> spotifyAuthManagerProvider,
            Provider<SpotifyPlayerManager> spotifyPlayerManagerProvider) {
        return new SpotifyModule_ProvideSpotifyAuthenticationHandlerFactory(
                module, spotifyAuthManagerProvider, spotifyPlayerManagerProvider);
    }

    public static SpotifyAuthenticationHandler provideSpotifyAuthenticationHandler(
            SpotifyModule instance,
            SpotifyAuthManager spotifyAuthManager,
            SpotifyPlayerManager spotifyPlayerManager) {
        // Dagger's non-null check makes a null handler from the module fail here with
        // NullPointerException, rather than at the first use of the handler.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyAuthenticationHandler(
                        spotifyAuthManager, spotifyPlayerManager));
    }
}
