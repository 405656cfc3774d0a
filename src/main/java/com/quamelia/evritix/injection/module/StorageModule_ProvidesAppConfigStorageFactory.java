/*
 * Wraps StorageModule.providesAppConfigStorage as a Provider: get() fetches the current
 * RealmManager from its provider and passes it to the module. A null result is turned into an
 * exception.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesAppConfigStorageFactory implements Provider<AppConfigStorage> {
    private final StorageModule module;

    private final Provider<RealmManager> realmManagerProvider;

    public StorageModule_ProvidesAppConfigStorageFactory(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        this.module = module;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static StorageModule_ProvidesAppConfigStorageFactory create(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        return new StorageModule_ProvidesAppConfigStorageFactory(module, realmManagerProvider);
    }

    public static AppConfigStorage providesAppConfigStorage(StorageModule instance,
            RealmManager realmManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppConfigStorage(realmManager));
    }

    @Override
    public AppConfigStorage get() {
        // Each call fetches the RealmManager anew and asks the module again; whether callers share
        // one storage depends on the module and on the providers passed in, not on this class.
        return providesAppConfigStorage(module, realmManagerProvider.get());
    }
}
