/*
 * Supplies DeviceUsersStorage by passing a RealmManager obtained from its provider to
 * StorageModule.providesDeviceUsersStorage. The static create builds the factory, and the static
 * provide method lets callers supply the RealmManager directly.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesDeviceUsersStorageFactory
        implements Provider<DeviceUsersStorage> {
    private final StorageModule module;

    private final Provider<RealmManager> realmManagerProvider;

    public StorageModule_ProvidesDeviceUsersStorageFactory(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        this.module = module;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static StorageModule_ProvidesDeviceUsersStorageFactory create(StorageModule module,
            Provider<RealmManager> realmManagerProvider) {
        return new StorageModule_ProvidesDeviceUsersStorageFactory(module, realmManagerProvider);
    }

    public static DeviceUsersStorage providesDeviceUsersStorage(StorageModule instance,
            RealmManager realmManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesDeviceUsersStorage(realmManager));
    }

    @Override
    public DeviceUsersStorage get() {
        // The provider is asked on every call rather than once in the constructor, so the
        // RealmManager is resolved lazily, at the time of use.
        return providesDeviceUsersStorage(module, realmManagerProvider.get());
    }
}
