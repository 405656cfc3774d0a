/*
 * Provides the app's storage layer. One singleton RealmManager is created with no dependencies and
 * handed to each Realm-backed storage implementation, so all of them share it. Two bindings build
 * on other bindings rather than only on Realm: support details also use device-user storage, and
 * the generic error utility combines app config storage with the machine connection wrapper. All
 * providers are @Singleton, so each object exists once per component.
 */
package com.quamelia.evritix.injection.module

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.AppConfigStorageImpl
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.managers.storage.DeviceUsersStorageImpl
import com.quamelia.evritix.managers.storage.LegalStorage
import com.quamelia.evritix.managers.storage.LegalStorageImpl
import com.quamelia.evritix.managers.storage.SupportDetailsStorage
import com.quamelia.evritix.managers.storage.SupportDetailsStorageImpl
import com.quamelia.evritix.managers.storage.UpdateStatusStorage
import com.quamelia.evritix.managers.storage.UpdateStatusStorageImpl
import com.quamelia.evritix.managers.storage.realm.RealmManager
import com.quamelia.evritix.managers.storage.realm.RealmManagerImpl
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.errors.GenericErrorUtilImpl

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class StorageModule {
    /**
     * App config storage is also a dependency of GenericErrorUtil below, so that utility reads
     * through this same instance.
     */
    @Singleton
    @Provides
    open fun providesAppConfigStorage(realmManager: RealmManager): AppConfigStorage {
        return AppConfigStorageImpl(realmManager)
    }

    @Singleton
    @Provides
    open fun providesDeviceUsersStorage(realmManager: RealmManager): DeviceUsersStorage {
        return DeviceUsersStorageImpl(realmManager)
    }

    /**
     * Not Realm-backed: it depends on app config storage and the machine connection wrapper
     * instead of RealmManager.
     */
    @Singleton
    @Provides
    open fun providesGenericErrorUtil(appConfigStorage: AppConfigStorage, machineConnectionWrapper: MachineConnectionWrapper): GenericErrorUtil {
        return GenericErrorUtilImpl(appConfigStorage, machineConnectionWrapper)
    }

    @Singleton
    @Provides
    open fun providesLegalStorage(realmManager: RealmManager): LegalStorage {
        return LegalStorageImpl(realmManager)
    }

    /**
     * Root of this module's graph; as a singleton, every storage built here receives the same
     * RealmManager instance.
     */
    @Singleton
    @Provides
    open fun providesRealmManager(): RealmManager {
        return RealmManagerImpl()
    }

    /**
     * Needs device-user storage as well as Realm, so Dagger builds DeviceUsersStorage first and
     * shares that singleton here.
     */
    @Singleton
    @Provides
    open fun providesSupportDetailsStorage(
        realmManager: RealmManager,
        deviceUsersStorage: DeviceUsersStorage
    ): SupportDetailsStorage {
        return SupportDetailsStorageImpl(realmManager, deviceUsersStorage)
    }

    @Singleton
    @Provides
    open fun providesUpdateStatusStorage(realmManager: RealmManager): UpdateStatusStorage {
        return UpdateStatusStorageImpl(realmManager)
    }
}
