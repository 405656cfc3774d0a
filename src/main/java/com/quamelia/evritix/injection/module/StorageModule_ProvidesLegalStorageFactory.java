/*
 * Supplies LegalStorage by passing a RealmManager from its provider to
 * StorageModule.providesLegalStorage. A null result is rejected with an exception.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.LegalStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesLegalStorageFactory implements Provider<LegalStorage> {
    private final StorageModule module;

    private final Provider<RealmManager> realmManagerProvider;

    public StorageModule_ProvidesLegalStorageFactory(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        this.module = module;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static StorageModule_ProvidesLegalStorageFactory create(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        return new StorageModule_ProvidesLegalStorageFactory(module, realmManagerProvider);
    }

    public static LegalStorage providesLegalStorage(StorageModule instance,
            RealmManager realmManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesLegalStorage(realmManager));
    }

    @Override
    public LegalStorage get() {
        // Nothing is kept between calls; each call yields whatever the module returns for the
        // RealmManager obtained at that moment.
        return providesLegalStorage(module, realmManagerProvider.get());
    }
}
