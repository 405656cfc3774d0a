/*
 * Supplies a SpotifyPlaylistMapper by calling SpotifyModule.provideSpotifyPlaylistMapper, which
 * needs no dependencies, and rejects a null result with Dagger's non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.spotify.SpotifyPlaylistMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyPlaylistMapperFactory
        implements Provider {
    private final SpotifyModule module;

    public SpotifyModule_ProvideSpotifyPlaylistMapperFactory(SpotifyModule module) {
        this.module = module;
    }

    @Override
    public SpotifyPlaylistMapper get() {
        // The module is called on every get(), so whether callers share one mapper depends on the
        // module or the scope.
        return provideSpotifyPlaylistMapper(module);
    }

    public static SpotifyModule_ProvideSpotifyPlaylistMapperFactory create(SpotifyModule module) {
        return new SpotifyModule_ProvideSpotifyPlaylistMapperFactory(module);
    }

    public static SpotifyPlaylistMapper provideSpotifyPlaylistMapper(SpotifyModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyPlaylistMapper());
    }
}
