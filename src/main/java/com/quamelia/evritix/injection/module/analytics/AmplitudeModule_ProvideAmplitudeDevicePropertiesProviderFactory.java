/*
 * Yields a DeviceDataProvider by passing three resolved inputs, a DevicePropertiesProvider, a
 * ConsoleState and a VersionInfo, to AmplitudeModule.provideAmplitudeDevicePropertiesProvider. The
 * get() path resolves each Provider in field order and then reuses the static
 * provideAmplitudeDevicePropertiesProvider, so both paths share the null check. The VersionInfo
 * type is the one AnalyticsModule_ProvideBuildConfigurationProviderFactory returns, and
 * DeviceDataProvider is an input of AmplitudeModule_ProvideUserPropertiesMapperFactory.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics.DeviceDataProvider;

import javax.inject.Provider;

import jrny.analytics.dataprovider.DevicePropertiesProvider;

import dagger.internal.Preconditions;
import analytics.config.ConsoleState;
import analytics.config.VersionInfo;

public final class AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory implements Provider<DeviceDataProvider> {
  private final AmplitudeModule module;

  private final Provider<DevicePropertiesProvider> devicePropertiesProvider;

  private final Provider<ConsoleState> machineConfigurationProvider;

  private final Provider<VersionInfo> buildConfigurationProvider;

  public AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory(AmplitudeModule module,
      Provider<DevicePropertiesProvider> devicePropertiesProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<VersionInfo> buildConfigurationProvider) {
    this.module = module;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
    this.buildConfigurationProvider = buildConfigurationProvider;
  }

  @Override
  public DeviceDataProvider get() {
    // Every call resolves all three Providers afresh and asks the module again. No value is kept
    // between calls.
    return provideAmplitudeDevicePropertiesProvider(module, devicePropertiesProvider.get(), machineConfigurationProvider.get(), buildConfigurationProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory create(
      AmplitudeModule module,
      Provider<DevicePropertiesProvider> devicePropertiesProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<VersionInfo> buildConfigurationProvider) {
    return new AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory(module, devicePropertiesProvider, machineConfigurationProvider, buildConfigurationProvider);
  }

  public static DeviceDataProvider provideAmplitudeDevicePropertiesProvider(AmplitudeModule instance,
      DevicePropertiesProvider devicePropertiesProvider, ConsoleState machineConfigurationProvider,
      VersionInfo buildConfigurationProvider) {
    // A null from the module surfaces here as a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeDevicePropertiesProvider(devicePropertiesProvider, machineConfigurationProvider, buildConfigurationProvider));
  }
}
