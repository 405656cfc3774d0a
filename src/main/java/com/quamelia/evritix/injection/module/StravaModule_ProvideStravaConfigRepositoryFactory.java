/*
 * Builds a StravaConfigRepository from a FirebaseConfigRepository and an AppConfigStorage by
 * passing both to StravaModule.provideStravaConfigRepository. The result then feeds the Strava
 * auth repository and the auth manager factories. A null from the module is rejected.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.strava.repository.StravaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StravaModule_ProvideStravaConfigRepositoryFactory
        implements Provider<StravaConfigRepository> {
    private final StravaModule module;

    /**
     * Supplies the FirebaseConfigRepository, which the module receives as its first argument.
     */
    private final Provider<FirebaseConfigRepository> configProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    public StravaModule_ProvideStravaConfigRepositoryFactory(StravaModule module,
            Provider<FirebaseConfigRepository> configProvider,
            Provider<AppConfigStorage> appConfigStorageProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
    }

    public static StravaModule_ProvideStravaConfigRepositoryFactory create(StravaModule module,
            Provider<FirebaseConfigRepository> configProvider,
            Provider<AppConfigStorage> appConfigStorageProvider) {
        return new StravaModule_ProvideStravaConfigRepositoryFactory(module, configProvider, appConfigStorageProvider);
    }

    public static StravaConfigRepository provideStravaConfigRepository(StravaModule instance,
            FirebaseConfigRepository config, AppConfigStorage appConfigStorage) {
        return Preconditions.checkNotNullFromProvides(instance.provideStravaConfigRepository(config, appConfigStorage));
    }

    @Override
    public StravaConfigRepository get() {
        // Firebase config is fetched before app config storage, and both are fetched again on
        // every call, since nothing is cached here.
        return provideStravaConfigRepository(module, configProvider.get(), appConfigStorageProvider.get());
    }
}
