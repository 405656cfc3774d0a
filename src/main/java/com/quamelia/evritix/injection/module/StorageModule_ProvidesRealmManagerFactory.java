/*
 * Supplies the RealmManager that the other storage factories take as input, by calling
 * StorageModule.providesRealmManager with no further dependencies.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.realm.RealmManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesRealmManagerFactory implements Provider<RealmManager> {
    private final StorageModule module;

    public StorageModule_ProvidesRealmManagerFactory(StorageModule module) {
        this.module = module;
    }

    public static StorageModule_ProvidesRealmManagerFactory create(StorageModule module) {
        return new StorageModule_ProvidesRealmManagerFactory(module);
    }

    public static RealmManager providesRealmManager(StorageModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesRealmManager());
    }

    @Override
    public RealmManager get() {
        // Each call asks the module again; any sharing of one RealmManager instance is up to the
        // module or to whatever wraps this provider.
        return providesRealmManager(module);
    }
}
