/*
 * Produces SecurePreferences from an Android Context by calling
 * StravaModule.provideSecurePreferencesRepository. It supplies the same SecurePreferences type
 * that the Spotify preferences factory takes as input.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.spotify.SecurePreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StravaModule_ProvideSecurePreferencesRepositoryFactory
        implements Provider<SecurePreferences> {
    private final StravaModule module;

    /**
     * Only the Context is required; the module decides how the preferences are built from it.
     */
    private final Provider<Context> appContextProvider;

    public StravaModule_ProvideSecurePreferencesRepositoryFactory(StravaModule module,
            Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    public static StravaModule_ProvideSecurePreferencesRepositoryFactory create(StravaModule module,
            Provider<Context> appContextProvider) {
        return new StravaModule_ProvideSecurePreferencesRepositoryFactory(module, appContextProvider);
    }

    public static SecurePreferences provideSecurePreferencesRepository(StravaModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferencesRepository(context));
    }

    @Override
    public SecurePreferences get() {
        // The Context is taken from its provider on each call, and a null returned by the module
        // throws instead of being injected.
        return provideSecurePreferencesRepository(module, appContextProvider.get());
    }
}
