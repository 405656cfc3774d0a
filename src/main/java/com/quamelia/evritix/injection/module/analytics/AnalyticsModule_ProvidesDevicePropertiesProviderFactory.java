/*
 * Supplies a DevicePropertiesProvider built by AnalyticsModule.providesDevicePropertiesProvider
 * from a logger and five analytics state objects: VersionInfo, AudioState, BluetoothState,
 * PermissionState and DeviceState. get resolves the six stored Providers left to right in argument
 * order. It passes the values, with the module, to the static method, which calls the module and
 * throws NullPointerException through checkNotNullFromProvides if the result is null. The static
 * method also serves callers that already hold resolved values. Nothing is cached; each get call
 * resolves every input and asks the module again.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.logging.MessageLogger;

import javax.inject.Provider;

import jrny.analytics.dataprovider.DevicePropertiesProvider;

import dagger.internal.Preconditions;
import analytics.config.AudioState;
import analytics.config.BluetoothState;
import analytics.config.DeviceState;
import analytics.config.PermissionState;
import analytics.config.VersionInfo;

public final class AnalyticsModule_ProvidesDevicePropertiesProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Logger source, resolved first in each get call.
    */
   private final Provider<MessageLogger> loggerProvider;

   /**
    * Fields ending in ConfigurationProvider are real javax.inject Providers here, unlike the
    * same-named parameters of the static method.
    */
   private final Provider<VersionInfo> buildConfigurationProvider;

   private final Provider<AudioState> audioConfigurationProvider;

   private final Provider<BluetoothState> bluetoothConfigurationProvider;

   private final Provider<PermissionState> permissionsConfigurationProvider;

   private final Provider<DeviceState> deviceConfigurationProvider;

   /**
    * Stores the seven references without resolving or null-checking any; a null Provider only
    * fails once get dereferences it.
    */
   public AnalyticsModule_ProvidesDevicePropertiesProviderFactory(AnalyticsModule module,
         Provider<MessageLogger> loggerProvider, Provider<VersionInfo> buildConfigurationProvider,
         Provider<AudioState> audioConfigurationProvider, Provider<BluetoothState> bluetoothConfigurationProvider,
         Provider<PermissionState> permissionsConfigurationProvider, Provider<DeviceState> deviceConfigurationProvider) {
      super();
      this.module = module;
      this.loggerProvider = loggerProvider;
      this.buildConfigurationProvider = buildConfigurationProvider;
      this.audioConfigurationProvider = audioConfigurationProvider;
      this.bluetoothConfigurationProvider = bluetoothConfigurationProvider;
      this.permissionsConfigurationProvider = permissionsConfigurationProvider;
      this.deviceConfigurationProvider = deviceConfigurationProvider;
   }

   /**
    * Same effect as the constructor, with the arguments in the same order.
    */
   public static AnalyticsModule_ProvidesDevicePropertiesProviderFactory create(
         AnalyticsModule module, Provider<MessageLogger> loggerProvider, Provider<VersionInfo> buildConfigurationProvider,
         Provider<AudioState> audioConfigurationProvider, Provider<BluetoothState> bluetoothConfigurationProvider,
         Provider<PermissionState> permissionsConfigurationProvider, Provider<DeviceState> deviceConfigurationProvider) {
      return new AnalyticsModule_ProvidesDevicePropertiesProviderFactory(module, loggerProvider, buildConfigurationProvider, audioConfigurationProvider, bluetoothConfigurationProvider, permissionsConfigurationProvider, deviceConfigurationProvider);
   }

   /**
    * Static form taking already-resolved values. The parameters named "...ConfigurationProvider"
    * here are state objects, not Providers. The result passes through Preconditions.checkNotNullFromProvides.
    */
   public static DevicePropertiesProvider providesDevicePropertiesProvider(AnalyticsModule instance,
         MessageLogger logger, VersionInfo buildConfigurationProvider,
         AudioState audioConfigurationProvider, BluetoothState bluetoothConfigurationProvider,
         PermissionState permissionsConfigurationProvider, DeviceState deviceConfigurationProvider) {
      return Preconditions.checkNotNullFromProvides(instance.providesDevicePropertiesProvider(logger, buildConfigurationProvider, audioConfigurationProvider, bluetoothConfigurationProvider, permissionsConfigurationProvider, deviceConfigurationProvider));
   }

   @Override
   public DevicePropertiesProvider get() {
      // Resolution order is logger, build, audio, bluetooth, permissions, then device; if one
      // Provider throws, those after it are not resolved and the module is not called.
      return providesDevicePropertiesProvider(module, loggerProvider.get(), buildConfigurationProvider.get(), audioConfigurationProvider.get(), bluetoothConfigurationProvider.get(), permissionsConfigurationProvider.get(), deviceConfigurationProvider.get());
   }
}
