/*
 * Supplies the SpotifyPlaylistApi that ApiModule.providerSpotifyPlaylistApi builds from Gson. Only
 * the module and the Gson Provider are stored. get() resolves Gson and calls the static
 * providerSpotifyPlaylistApi, where Dagger's checkNotNullFromProvides turns a null from the module
 * into a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.SpotifyPlaylistApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiModule_ProviderSpotifyPlaylistApiFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    
    public ApiModule_ProviderSpotifyPlaylistApiFactory(final ApiModule module, final Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }
    
    public static ApiModule_ProviderSpotifyPlaylistApiFactory create(final ApiModule module, final Provider<Gson> gsonProvider) {
        return new ApiModule_ProviderSpotifyPlaylistApiFactory(module, gsonProvider);
    }
    
    public static SpotifyPlaylistApi providerSpotifyPlaylistApi(final ApiModule module, final Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.providerSpotifyPlaylistApi(gson));
    }
    
    @Override
    public SpotifyPlaylistApi get() {
        // Gson is resolved and the module invoked on every call; this class retains no
        // SpotifyPlaylistApi.
        return providerSpotifyPlaylistApi(module, gsonProvider.get());
    }
}
