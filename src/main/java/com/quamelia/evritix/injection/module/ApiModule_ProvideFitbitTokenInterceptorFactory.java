/*
 * Supplies the okhttp Interceptor that ApiModule.provideFitbitTokenInterceptor builds from a
 * FitbitPreferencesRepository. Construction only stores the module and the repository Provider.
 * Each get() resolves the repository and routes it through the static
 * provideFitbitTokenInterceptor, where Dagger's checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;

public final class ApiModule_ProvideFitbitTokenInterceptorFactory implements Provider {
    private final ApiModule module;
    private final Provider<FitbitPreferencesRepository> tokenRepositoryProvider;
    
    public ApiModule_ProvideFitbitTokenInterceptorFactory(final ApiModule module, final Provider<FitbitPreferencesRepository> tokenRepositoryProvider) {
        this.module = module;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }
    
    public static ApiModule_ProvideFitbitTokenInterceptorFactory create(final ApiModule module, final Provider<FitbitPreferencesRepository> tokenRepositoryProvider) {
        return new ApiModule_ProvideFitbitTokenInterceptorFactory(module, tokenRepositoryProvider);
    }
    
    public static Interceptor provideFitbitTokenInterceptor(final ApiModule module, final FitbitPreferencesRepository tokenRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideFitbitTokenInterceptor(tokenRepository));
    }
    
    @Override
    public Interceptor get() {
        // Every get() does a fresh repository lookup and a fresh module call; any reuse of the
        // Interceptor depends on the Provider and the module, not on this class.
        return provideFitbitTokenInterceptor(module, tokenRepositoryProvider.get());
    }
}
