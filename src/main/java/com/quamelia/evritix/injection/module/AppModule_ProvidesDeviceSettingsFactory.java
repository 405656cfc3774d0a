/*
 * Supplies DeviceSettings by fetching a SettingsStore from its provider and passing it to
 * AppModule.providesDeviceSettings. The static helper turns a null result into a
 * NullPointerException. No result is cached, so each get() calls the module anew.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.settings.DeviceSettings;
import com.quamelia.evritix.settings.SettingsStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesDeviceSettingsFactory implements Provider<DeviceSettings> {
    private final AppModule module;

    private final Provider<SettingsStore> settingsStoreProvider;

    public AppModule_ProvidesDeviceSettingsFactory(AppModule module, Provider<SettingsStore> settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public static AppModule_ProvidesDeviceSettingsFactory create(AppModule module, Provider<SettingsStore> settingsStoreProvider) {
        return new AppModule_ProvidesDeviceSettingsFactory(module, settingsStoreProvider);
    }

    public static DeviceSettings providesDeviceSettings(AppModule module, SettingsStore settingsStore) {
        return Preconditions.checkNotNull(module.providesDeviceSettings(settingsStore));
    }

    @Override
    public DeviceSettings get() {
        // The store is fetched again on every call rather than held in a field. A change in what
        // settingsStoreProvider returns is therefore seen by the next get().
        return providesDeviceSettings(module, settingsStoreProvider.get());
    }
}
