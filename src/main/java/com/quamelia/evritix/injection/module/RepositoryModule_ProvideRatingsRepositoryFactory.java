/*
 * Supplies a RatingsRepository built by RepositoryModule.provideRatingsRepository from an
 * ApiWrapper. Each get() pulls a fresh ApiWrapper from its provider before calling the module, and
 * a null repository is rejected by Dagger's non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.repository.RatingsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRatingsRepositoryFactory
        implements Provider {
    private final RepositoryModule module;

    private final Provider<ApiWrapper> apiWrapperProvider;

    public RepositoryModule_ProvideRatingsRepositoryFactory(
            RepositoryModule module, Provider<ApiWrapper> apiWrapperProvider) {
        this.module = module;
        this.apiWrapperProvider = apiWrapperProvider;
    }

    @Override
    public RatingsRepository get() {
        // The ApiWrapper provider is consulted on every call, before the module method runs. If
        // that provider throws, the module is never reached.
        return provideRatingsRepository(module, apiWrapperProvider.get());
    }

    public static RepositoryModule_ProvideRatingsRepositoryFactory create(
            RepositoryModule module, Provider<ApiWrapper> apiWrapperProvider) {
        return new RepositoryModule_ProvideRatingsRepositoryFactory(module, apiWrapperProvider);
    }

    public static RatingsRepository provideRatingsRepository(
            RepositoryModule instance, ApiWrapper apiWrapper) {
        // A null return from the module makes checkNotNullFromProvides throw NullPointerException
        // instead of handing null to injection sites.
        return Preconditions.checkNotNullFromProvides(
                instance.provideRatingsRepository(apiWrapper));
    }
}
