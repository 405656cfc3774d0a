/*
 * Supplies the VayMetadataApi that ApiModule.providesVayMetaDataApi builds from Gson and an okhttp
 * Interceptor. Construction only stores the module and two Providers. Each get() resolves both and
 * calls the static providesVayMetaDataApi, where Dagger's checkNotNullFromProvides turns a null
 * from the module into a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.VayMetadataApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;

public final class ApiModule_ProvidesVayMetaDataApiFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * Typed only as Interceptor, so which interceptor is used here depends on the Provider
     * supplied to create or the constructor.
     */
    private final Provider<Interceptor> authInterceptorProvider;
    
    public ApiModule_ProvidesVayMetaDataApiFactory(final ApiModule module, final Provider<Gson> gsonProvider, final Provider<Interceptor> authInterceptorProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }
    
    public static ApiModule_ProvidesVayMetaDataApiFactory create(final ApiModule module, final Provider<Gson> gsonProvider, final Provider<Interceptor> authInterceptorProvider) {
        return new ApiModule_ProvidesVayMetaDataApiFactory(module, gsonProvider, authInterceptorProvider);
    }
    
    public static VayMetadataApi providesVayMetaDataApi(final ApiModule module, final Gson gson, final Interceptor authInterceptor) {
        return Preconditions.checkNotNullFromProvides(module.providesVayMetaDataApi(gson, authInterceptor));
    }
    
    @Override
    public VayMetadataApi get() {
        // Gson is resolved before the interceptor on every call; this class caches no
        // VayMetadataApi.
        return providesVayMetaDataApi(module, gsonProvider.get(), authInterceptorProvider.get());
    }
}
