/*
 * Supplies the StravaAuthApi that ApiModule.providerStravaAuthApi creates from Gson. get()
 * resolves Gson from its Provider and calls the static providerStravaAuthApi, which passes the
 * result through Dagger's checkNotNullFromProvides so a null becomes a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.StravaAuthApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiModule_ProviderStravaAuthApiFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    
    public ApiModule_ProviderStravaAuthApiFactory(final ApiModule module, final Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }
    
    public static ApiModule_ProviderStravaAuthApiFactory create(final ApiModule module, final Provider<Gson> gsonProvider) {
        return new ApiModule_ProviderStravaAuthApiFactory(module, gsonProvider);
    }
    
    public static StravaAuthApi providerStravaAuthApi(final ApiModule module, final Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.providerStravaAuthApi(gson));
    }
    
    @Override
    public StravaAuthApi get() {
        // Each call fetches Gson anew; no StravaAuthApi is held here.
        return providerStravaAuthApi(module, gsonProvider.get());
    }
}
