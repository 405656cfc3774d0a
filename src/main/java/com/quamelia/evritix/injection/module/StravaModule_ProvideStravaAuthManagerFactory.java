/*
 * Assembles a StravaAuthManager from four inputs, an Android Context and the config, preferences
 * and auth repositories, by passing them to StravaModule.provideStravaAuthManager. get() draws
 * each input from its own provider, in declaration order, before calling the module. The static
 * create builds the factory, and the static provide method accepts ready instances. Both paths end
 * in the same non-null check, so a module returning null surfaces as a NullPointerException at the
 * point of injection.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.strava.StravaAuthManager;
import com.quamelia.evritix.strava.repository.StravaAuthRepository;
import com.quamelia.evritix.strava.repository.StravaConfigRepository;
import com.quamelia.evritix.strava.repository.StravaPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StravaModule_ProvideStravaAuthManagerFactory
        implements Provider<StravaAuthManager> {
    private final StravaModule module;

    /**
     * The constructor stores the module and all four providers without checks; a null among them
     * only fails when get() first uses it.
     */
    private final Provider<Context> contextProvider;

    private final Provider<StravaConfigRepository> stravaConfigRepositoryProvider;

    private final Provider<StravaPreferencesRepository> stravaPreferencesRepositoryProvider;

    private final Provider<StravaAuthRepository> stravaAuthRepositoryProvider;

    public StravaModule_ProvideStravaAuthManagerFactory(StravaModule module,
            Provider<Context> contextProvider,
            Provider<StravaConfigRepository> stravaConfigRepositoryProvider,
            Provider<StravaPreferencesRepository> stravaPreferencesRepositoryProvider,
            Provider<StravaAuthRepository> stravaAuthRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.stravaConfigRepositoryProvider = stravaConfigRepositoryProvider;
        this.stravaPreferencesRepositoryProvider = stravaPreferencesRepositoryProvider;
        this.stravaAuthRepositoryProvider = stravaAuthRepositoryProvider;
    }

    public static StravaModule_ProvideStravaAuthManagerFactory create(StravaModule module,
            Provider<Context> contextProvider,
            Provider<StravaConfigRepository> stravaConfigRepositoryProvider,
            Provider<StravaPreferencesRepository> stravaPreferencesRepositoryProvider,
            Provider<StravaAuthRepository> stravaAuthRepositoryProvider) {
        return new StravaModule_ProvideStravaAuthManagerFactory(module, contextProvider, stravaConfigRepositoryProvider, stravaPreferencesRepositoryProvider, stravaAuthRepositoryProvider);
    }

    /**
     * The module receives the four inputs in this parameter order; the null check runs only after
     * the module returns, so exceptions from the module itself pass through unchanged.
     */
    public static StravaAuthManager provideStravaAuthManager(StravaModule instance, Context context,
            StravaConfigRepository stravaConfigRepository,
            StravaPreferencesRepository stravaPreferencesRepository, StravaAuthRepository stravaAuthRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideStravaAuthManager(context, stravaConfigRepository, stravaPreferencesRepository, stravaAuthRepository));
    }

    @Override
    public StravaAuthManager get() {
        // Order of evaluation is context, config, preferences, auth repository, then the module
        // call. For example, if the preferences provider throws, the context and config have
        // already been fetched, the auth repository is never asked, and no manager is built.
        return provideStravaAuthManager(module, contextProvider.get(), stravaConfigRepositoryProvider.get(), stravaPreferencesRepositoryProvider.get(), stravaAuthRepositoryProvider.get());
    }
}
