/*
 * Supplies a SpotifyPreferencesRepository by handing one SecurePreferences and one SessionStore,
 * each taken from its provider, to the module's provideSpotifyPreferencesRepository. The static
 * create builds the factory from providers. The static provide method does the same work for
 * callers that already hold the instances.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.spotify.SecurePreferences;
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SpotifyModule_ProvideSpotifyPreferencesRepositoryFactory
        implements Provider<SpotifyPreferencesRepository> {
    private final SpotifyModule module;

    private final Provider<SecurePreferences> preferencesProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    public SpotifyModule_ProvideSpotifyPreferencesRepositoryFactory(
            SpotifyModule module,
            Provider<SecurePreferences> preferencesProvider,
            Provider<SessionStore> sessionStoreProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static SpotifyModule_ProvideSpotifyPreferencesRepositoryFactory create(
            SpotifyModule module,
            Provider<SecurePreferences> preferencesProvider,
            Provider<SessionStore> sessionStoreProvider) {
        return new SpotifyModule_ProvideSpotifyPreferencesRepositoryFactory(module, preferencesProvider, sessionStoreProvider);
    }

    public static SpotifyPreferencesRepository provideSpotifyPreferencesRepository(
            SpotifyModule instance,
            SecurePreferences preferences,
            SessionStore sessionStore) {
        // Rejects a null from the module with a NullPointerException, so injected code never
        // receives a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideSpotifyPreferencesRepository(preferences, sessionStore));
    }

    @Override
    public SpotifyPreferencesRepository get() {
        // A new repository is built on each call; preferences are fetched before the session
        // store, and a failure in either stops the call before the module is reached.
        return provideSpotifyPreferencesRepository(module, preferencesProvider.get(), sessionStoreProvider.get());
    }
}
