/*
 * Supplies the okhttp Interceptor that ApiModule.provideVayAuthRequestInterceptor builds from a
 * VayConfigRepository. The constructor and create only keep the module and the repository
 * Provider. Each get() resolves the repository and calls the static
 * provideVayAuthRequestInterceptor, where Dagger's checkNotNullFromProvides turns a null
 * Interceptor into a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;

public final class ApiModule_ProvideVayAuthRequestInterceptorFactory implements Provider {
    private final ApiModule module;
    private final Provider<VayConfigRepository> vayConfigRepositoryProvider;
    
    public ApiModule_ProvideVayAuthRequestInterceptorFactory(final ApiModule module, final Provider<VayConfigRepository> vayConfigRepositoryProvider) {
        this.module = module;
        this.vayConfigRepositoryProvider = vayConfigRepositoryProvider;
    }
    
    public static ApiModule_ProvideVayAuthRequestInterceptorFactory create(final ApiModule module, final Provider<VayConfigRepository> vayConfigRepositoryProvider) {
        return new ApiModule_ProvideVayAuthRequestInterceptorFactory(module, vayConfigRepositoryProvider);
    }
    
    public static Interceptor provideVayAuthRequestInterceptor(final ApiModule module, final VayConfigRepository vayConfigRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideVayAuthRequestInterceptor(vayConfigRepository));
    }
    
    @Override
    public Interceptor get() {
        // The repository is looked up and the module invoked on every call; this class holds no
        // Interceptor between calls, so sharing one is left to the Provider and module.
        return provideVayAuthRequestInterceptor(module, vayConfigRepositoryProvider.get());
    }
}
