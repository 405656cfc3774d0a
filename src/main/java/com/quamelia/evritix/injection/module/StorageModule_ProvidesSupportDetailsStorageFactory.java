/*
 * Builds SupportDetailsStorage from a RealmManager and a DeviceUsersStorage by passing both to
 * StorageModule.providesSupportDetailsStorage. This makes it depend on another storage type, not
 * only on the RealmManager. get() fetches both from providers, and the static method serves
 * callers that already hold them.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.storage.SupportDetailsStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesSupportDetailsStorageFactory
        implements Provider<SupportDetailsStorage> {
    private final StorageModule module;

    private final Provider<RealmManager> realmManagerProvider;

    /**
     * Provider of a storage type that another factory builds from a RealmManager, so resolving
     * this dependency may fetch a RealmManager a second time, through that other path.
     */
    private final Provider<DeviceUsersStorage> deviceUsersStorageProvider;

    public StorageModule_ProvidesSupportDetailsStorageFactory(StorageModule module,
            Provider<RealmManager> realmManagerProvider,
            Provider<DeviceUsersStorage> deviceUsersStorageProvider) {
        this.module = module;
        this.realmManagerProvider = realmManagerProvider;
        this.deviceUsersStorageProvider = deviceUsersStorageProvider;
    }

    public static StorageModule_ProvidesSupportDetailsStorageFactory create(StorageModule module,
            Provider<RealmManager> realmManagerProvider,
            Provider<DeviceUsersStorage> deviceUsersStorageProvider) {
        return new StorageModule_ProvidesSupportDetailsStorageFactory(module, realmManagerProvider, deviceUsersStorageProvider);
    }

    public static SupportDetailsStorage providesSupportDetailsStorage(StorageModule instance,
            RealmManager realmManager, DeviceUsersStorage deviceUsersStorage) {
        return Preconditions.checkNotNullFromProvides(instance.providesSupportDetailsStorage(realmManager, deviceUsersStorage));
    }

    @Override
    public SupportDetailsStorage get() {
        // The RealmManager is fetched before the DeviceUsersStorage, and a throw from the first
        // skips the second. The module then receives both, and a null result becomes a
        // NullPointerException.
        return providesSupportDetailsStorage(module, realmManagerProvider.get(), deviceUsersStorageProvider.get());
    }
}
