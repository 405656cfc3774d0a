/*
 * Supplies a StravaAuthRepository by combining a StravaAuthApi and a StravaConfigRepository
 * through StravaModule.provideStravaAuthRepository. get() fetches both from providers; the static
 * create and provide methods serve callers that wrap providers or hold ready instances.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.StravaAuthApi;
import com.quamelia.evritix.strava.repository.StravaAuthRepository;
import com.quamelia.evritix.strava.repository.StravaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StravaModule_ProvideStravaAuthRepositoryFactory
        implements Provider<StravaAuthRepository> {
    private final StravaModule module;

    private final Provider<StravaAuthApi> stravaAuthApiProvider;

    private final Provider<StravaConfigRepository> stravaConfigRepositoryProvider;

    public StravaModule_ProvideStravaAuthRepositoryFactory(StravaModule module,
            Provider<StravaAuthApi> stravaAuthApiProvider,
            Provider<StravaConfigRepository> stravaConfigRepositoryProvider) {
        this.module = module;
        this.stravaAuthApiProvider = stravaAuthApiProvider;
        this.stravaConfigRepositoryProvider = stravaConfigRepositoryProvider;
    }

    public static StravaModule_ProvideStravaAuthRepositoryFactory create(StravaModule module,
            Provider<StravaAuthApi> stravaAuthApiProvider,
            Provider<StravaConfigRepository> stravaConfigRepositoryProvider) {
        return new StravaModule_ProvideStravaAuthRepositoryFactory(module, stravaAuthApiProvider, stravaConfigRepositoryProvider);
    }

    public static StravaAuthRepository provideStravaAuthRepository(StravaModule instance,
            StravaAuthApi stravaAuthApi, StravaConfigRepository stravaConfigRepository) {
        // The config repository passed in here is the same type that the config repository factory
        // builds, so that factory's inputs are resolved before this method runs.
        return Preconditions.checkNotNullFromProvides(instance.provideStravaAuthRepository(stravaAuthApi, stravaConfigRepository));
    }

    @Override
    public StravaAuthRepository get() {
        // The API is requested before the config repository, and the module is called only after
        // both succeed; each call produces a new result.
        return provideStravaAuthRepository(module, stravaAuthApiProvider.get(), stravaConfigRepositoryProvider.get());
    }
}
