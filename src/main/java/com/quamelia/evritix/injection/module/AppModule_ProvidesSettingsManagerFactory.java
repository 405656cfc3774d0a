/*
 * Builds a SettingsManager from a DeviceSettings and a UserSettings. Each get call resolves both
 * providers, device settings first, and passes them to AppModule.providesSettingsManager through
 * the static providesSettingsManager method, which rejects a null result. Nothing is cached in the
 * factory.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.settings.DeviceSettings;
import com.quamelia.evritix.settings.UserSettings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesSettingsManagerFactory implements Provider {
   private final AppModule module;

   private final Provider<DeviceSettings> deviceSettingsProvider;

   private final Provider<UserSettings> userSettingsProvider;

   public AppModule_ProvidesSettingsManagerFactory(final AppModule module,
       final Provider<DeviceSettings> deviceSettingsProvider,
       final Provider<UserSettings> userSettingsProvider) {
      this.module = module;
      this.deviceSettingsProvider = deviceSettingsProvider;
      this.userSettingsProvider = userSettingsProvider;
   }

   @Override
   public SettingsManager get() {
      // Argument order matters: the device settings are the first parameter and the user settings
      // the second, matching the module method's signature.
      return providesSettingsManager(module, deviceSettingsProvider.get(), userSettingsProvider.get());
   }

   public static AppModule_ProvidesSettingsManagerFactory create(final AppModule module,
       final Provider<DeviceSettings> deviceSettingsProvider,
       final Provider<UserSettings> userSettingsProvider) {
      return new AppModule_ProvidesSettingsManagerFactory(module, deviceSettingsProvider, userSettingsProvider);
   }

   public static SettingsManager providesSettingsManager(final AppModule module,
       final DeviceSettings deviceSettings, final UserSettings userSettings) {
      // Throws a NullPointerException if the module returns null instead of a manager.
      return Preconditions.checkNotNullFromProvides(module.providesSettingsManager(deviceSettings, userSettings));
   }
}
