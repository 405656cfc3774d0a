/*
 * Supplies the FitbitAuthApi that ApiModule.providerFitbitAuthApi builds from a Gson instance.
 * get() resolves Gson from its Provider and calls the static providerFitbitAuthApi. That method
 * passes the module's result through Dagger's checkNotNullFromProvides, so a null becomes a
 * NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.FitbitAuthApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiModule_ProviderFitbitAuthApiFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    
    public ApiModule_ProviderFitbitAuthApiFactory(final ApiModule module, final Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }
    
    public static ApiModule_ProviderFitbitAuthApiFactory create(final ApiModule module, final Provider<Gson> gsonProvider) {
        return new ApiModule_ProviderFitbitAuthApiFactory(module, gsonProvider);
    }
    
    public static FitbitAuthApi providerFitbitAuthApi(final ApiModule module, final Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.providerFitbitAuthApi(gson));
    }
    
    @Override
    public FitbitAuthApi get() {
        // Resolves Gson anew on each call; no FitbitAuthApi is kept here.
        return providerFitbitAuthApi(module, gsonProvider.get());
    }
}
