/*
 * Supplies the FitbitSyncApi that ApiModule.providerFitbitSyncApi builds from Gson, an okhttp
 * Interceptor and an okhttp Authenticator. Construction stores the module and three Providers.
 * get() resolves each one and passes the values to the static providerFitbitSyncApi, which throws
 * a NullPointerException through Dagger's checkNotNullFromProvides if the module returns null.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.FitbitSyncApi;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import dagger.internal.Preconditions;

public final class ApiModule_ProviderFitbitSyncApiFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * These two fields are typed only as Interceptor and Authenticator, so which implementations
     * arrive is fixed by whoever calls create or the constructor, not by this class.
     */
    private final Provider<Interceptor> tokenInterceptorProvider;
    private final Provider<Authenticator> authenticatorProvider;
    
    public ApiModule_ProviderFitbitSyncApiFactory(final ApiModule module, final Provider<Gson> gsonProvider, final Provider<Interceptor> tokenInterceptorProvider, final Provider<Authenticator> authenticatorProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
    }
    
    public static ApiModule_ProviderFitbitSyncApiFactory create(final ApiModule module, final Provider<Gson> gsonProvider, final Provider<Interceptor> tokenInterceptorProvider, final Provider<Authenticator> authenticatorProvider) {
        return new ApiModule_ProviderFitbitSyncApiFactory(module, gsonProvider, tokenInterceptorProvider, authenticatorProvider);
    }
    
    public static FitbitSyncApi providerFitbitSyncApi(final ApiModule module, final Gson gson, final Interceptor tokenInterceptor, final Authenticator authenticator) {
        return Preconditions.checkNotNullFromProvides(module.providerFitbitSyncApi(gson, tokenInterceptor, authenticator));
    }
    
    @Override
    public FitbitSyncApi get() {
        // Gson, the interceptor and the authenticator are fetched in that order on every call,
        // each time before the module method runs.
        return providerFitbitSyncApi(module, gsonProvider.get(), tokenInterceptorProvider.get(), authenticatorProvider.get());
    }
}
