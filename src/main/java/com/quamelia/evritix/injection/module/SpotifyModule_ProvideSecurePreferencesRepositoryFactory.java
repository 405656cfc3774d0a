/*
 * Supplies a SecurePreferences object by passing the application Context to
 * SpotifyModule.provideSecurePreferencesRepository. The context is resolved on each get(), and
 * Dagger's non-null check guards the result.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.spotify.SecurePreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSecurePreferencesRepositoryFactory
        implements Provider {
    private final SpotifyModule module;

    private final Provider<Context> appContextProvider;

    public SpotifyModule_ProvideSecurePreferencesRepositoryFactory(
            SpotifyModule module, Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SecurePreferences get() {
        // The context is fetched from its provider every time. Nothing is kept between calls, so
        // repeated get() calls reach the module repeatedly.
        return provideSecurePreferencesRepository(module, appContextProvider.get());
    }

    public static SpotifyModule_ProvideSecurePreferencesRepositoryFactory create(
            SpotifyModule module, Provider<Context> appContextProvider) {
        return new SpotifyModule_ProvideSecurePreferencesRepositoryFactory(
                module, appContextProvider);
    }

    public static SecurePreferences provideSecurePreferencesRepository(
            SpotifyModule instance, Context appContext) {
        // Throws NullPointerException if the module returns null, since the binding is not
        // nullable.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSecurePreferencesRepository(appContext));
    }
}
