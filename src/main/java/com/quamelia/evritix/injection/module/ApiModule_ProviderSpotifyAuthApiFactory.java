/*
 * Supplies the SpotifyAuthApi that ApiModule.providerSpotifyAuthApi creates from a Gson instance.
 * get() resolves Gson and calls the static providerSpotifyAuthApi, which wraps the module call in
 * Dagger's checkNotNullFromProvides so that a null result throws a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.SpotifyAuthApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiModule_ProviderSpotifyAuthApiFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    
    public ApiModule_ProviderSpotifyAuthApiFactory(final ApiModule module, final Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }
    
    public static ApiModule_ProviderSpotifyAuthApiFactory create(final ApiModule module, final Provider<Gson> gsonProvider) {
        return new ApiModule_ProviderSpotifyAuthApiFactory(module, gsonProvider);
    }
    
    public static SpotifyAuthApi providerSpotifyAuthApi(final ApiModule module, final Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.providerSpotifyAuthApi(gson));
    }
    
    @Override
    public SpotifyAuthApi get() {
        // Each call fetches Gson and asks the module again; nothing is cached here.
        return providerSpotifyAuthApi(module, gsonProvider.get());
    }
}
