/*
 * Creates a GenericErrorUtil from two inputs, an AppConfigStorage and a MachineConnectionWrapper,
 * by handing them to StorageModule.providesGenericErrorUtil. get() pulls both from their
 * providers. The static method offers the same construction to callers holding ready instances,
 * and both routes reject a null result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StorageModule_ProvidesGenericErrorUtilFactory
        implements Provider<GenericErrorUtil> {
    private final StorageModule module;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

    public StorageModule_ProvidesGenericErrorUtilFactory(StorageModule module,
            Provider<AppConfigStorage> appConfigStorageProvider,
            Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
        this.module = module;
        this.appConfigStorageProvider = appConfigStorageProvider;
        this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
    }

    public static StorageModule_ProvidesGenericErrorUtilFactory create(StorageModule module,
            Provider<AppConfigStorage> appConfigStorageProvider,
            Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
        return new StorageModule_ProvidesGenericErrorUtilFactory(module, appConfigStorageProvider, machineConnectionWrapperProvider);
    }

    public static GenericErrorUtil providesGenericErrorUtil(StorageModule instance,
            AppConfigStorage appConfigStorage, MachineConnectionWrapper machineConnectionWrapper) {
        // Applies the null check after the module returns, so an exception thrown inside the
        // module passes straight through, while a plain null becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesGenericErrorUtil(appConfigStorage, machineConnectionWrapper));
    }

    @Override
    public GenericErrorUtil get() {
        // The config storage is requested before the machine connection. If the first provider
        // throws, the second is never asked, and nothing is built.
        return providesGenericErrorUtil(module, appConfigStorageProvider.get(), machineConnectionWrapperProvider.get());
    }
}
