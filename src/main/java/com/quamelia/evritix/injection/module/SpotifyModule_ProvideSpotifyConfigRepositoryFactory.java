/*
 * Supplies a SpotifyConfigRepository built by SpotifyModule.provideSpotifyConfigRepository from
 * five inputs: a context, the Spotify preferences repository, the Firebase config repository, the
 * app config storage and BuildUtils. get() resolves all five through their providers in that order
 * and then calls the module. A null result is rejected by Dagger's non-null check. The repository
 * built here is itself an input to the auth manager, auth repository and player manager factories.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpotifyModule_ProvideSpotifyConfigRepositoryFactory
        implements Provider {
    private final SpotifyModule module;

    /**
     * Unlike several sibling factories, this provider is named plainly contextProvider, yet it is
     * bound to the same Context type as their application context providers.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SpotifyPreferencesRepository> spotifyPreferencesRepositoryProvider;

    /**
     * Holds the Firebase-backed config source, passed to the module under the parameter name
     * firebaseConfigRepository.
     */
    private final Provider<FirebaseConfigRepository> configProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    public SpotifyModule_ProvideSpotifyConfigRepositoryFactory(
            SpotifyModule module,
            Provider<Context> contextProvider,
            Provider<SpotifyPreferencesRepository> spotifyPreferencesRepositoryProvider,
            Provider<FirebaseConfigRepository> configProvider,
            Provider<AppConfigStorage> appConfigStorageProvider,
            Provider<BuildUtils> buildUtilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.spotifyPreferencesRepositoryProvider = spotifyPreferencesRepositoryProvider;
        this.configProvider = configProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    @Override
    public SpotifyConfigRepository get() {
        // Each call resolves every dependency anew. If any provider throws, the ones after it are
        // skipped and no repository is created.
        return provideSpotifyConfigRepository(
                module,
                contextProvider.get(),
                spotifyPreferencesRepositoryProvider.get(),
                configProvider.get(),
                appConfigStorageProvider.get(),
                buildUtilsProvider.get());
    }

    /**
     * Only records the five providers, so constructing this factory builds none of its
     * dependencies.
     */
    public static SpotifyModule_ProvideSpotifyConfigRepositoryFactory create(
            SpotifyModule module,
            Provider<Context> contextProvider,
            Provider<SpotifyPreferencesRepository> spotifyPreferencesRepositoryProvider,
            Provider<FirebaseConfigRepository> configProvider,
            Provider<AppConfigStorage> appConfigStorageProvider,
            Provider<BuildUtils> buildUtilsProvider) {
        return new SpotifyModule_ProvideSpotifyConfigRepositoryFactory(
                module,
                contextProvider,
                spotifyPreferencesRepositoryProvider,
                configProvider,
                appConfigStorageProvider,
                buildUtilsProvider);
    }

    public static SpotifyConfigRepository provideSpotifyConfigRepository(
            SpotifyModule instance,
            Context context,
            SpotifyPreferencesRepository spotifyPreferencesRepository,
            FirebaseConfigRepository firebaseConfigRepository,
            AppConfigStorage appConfigStorage,
            BuildUtils buildUtils) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null for this
        // non-nullable binding.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSpotifyConfigRepository(
                        context,
                        spotifyPreferencesRepository,
                        firebaseConfigRepository,
                        appConfigStorage,
                        buildUtils));
    }
}
