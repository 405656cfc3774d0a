/*
 * Supplies UpdateStatusStorage by handing a RealmManager from its provider to
 * StorageModule.providesUpdateStatusStorage, with a non-null check on what the module returns.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.UpdateStatusStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesUpdateStatusStorageFactory
        implements Provider<UpdateStatusStorage> {
    private final StorageModule module;

    private final Provider<RealmManager> realmManagerProvider;

    public StorageModule_ProvidesUpdateStatusStorageFactory(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        this.module = module;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static StorageModule_ProvidesUpdateStatusStorageFactory create(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        return new StorageModule_ProvidesUpdateStatusStorageFactory(module, realmManagerProvider);
    }

    public static UpdateStatusStorage providesUpdateStatusStorage(StorageModule instance,
            RealmManager realmManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesUpdateStatusStorage(realmManager));
    }

    @Override
    public UpdateStatusStorage get() {
        // Each call resolves a fresh RealmManager reference and asks the module again; a null
        // module or a throwing provider fails here, not at construction.
        return providesUpdateStatusStorage(module, realmManagerProvider.get());
    }
}
