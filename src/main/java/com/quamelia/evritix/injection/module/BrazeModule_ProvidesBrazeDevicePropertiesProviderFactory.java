/*
 * Creates a BrazeDevicePropertiesProvider from three inputs: a DevicePropertiesProvider, a
 * ConsoleState and a VersionInfo. The factory holds one provider for each input plus the
 * BrazeModule. get() resolves all three in that order and passes the instances to the static
 * provide method, which calls the module and rejects a null result. Nothing is cached here, so
 * each get() resolves the three inputs again.
 */
package com.quamelia.evritix.injection.module;

import app.analytics3.BrazeDevicePropertiesProvider;
import javax.inject.Provider;

import jrny.analytics.dataprovider.DevicePropertiesProvider;

import dagger.internal.Preconditions;
import analytics.config.ConsoleState;
import analytics.config.VersionInfo;

public final class BrazeModule_ProvidesBrazeDevicePropertiesProviderFactory implements Provider<BrazeDevicePropertiesProvider> {
  private final BrazeModule module;

  private final Provider<DevicePropertiesProvider> devicePropertiesProvider;

  /**
   * Supplies the ConsoleState that becomes the module method's second argument.
   */
  private final Provider<ConsoleState> machineConfigurationProvider;

  /**
   * Supplies the VersionInfo that becomes the module method's third argument.
   */
  private final Provider<VersionInfo> buildConfigurationProvider;

  public BrazeModule_ProvidesBrazeDevicePropertiesProviderFactory(BrazeModule module,
      Provider<DevicePropertiesProvider> devicePropertiesProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<VersionInfo> buildConfigurationProvider) {
    this.module = module;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
    this.buildConfigurationProvider = buildConfigurationProvider;
  }

  public static BrazeModule_ProvidesBrazeDevicePropertiesProviderFactory create(BrazeModule module,
      Provider<DevicePropertiesProvider> devicePropertiesProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<VersionInfo> buildConfigurationProvider) {
    return new BrazeModule_ProvidesBrazeDevicePropertiesProviderFactory(module, devicePropertiesProvider, machineConfigurationProvider, buildConfigurationProvider);
  }

  public static BrazeDevicePropertiesProvider providesBrazeDevicePropertiesProvider(
      BrazeModule module, DevicePropertiesProvider devicePropertiesProvider,
      ConsoleState machineConfiguration, VersionInfo buildConfiguration) {
    // The arguments reach the module in the order device properties, console state, version info,
    // and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBrazeDevicePropertiesProvider(devicePropertiesProvider, machineConfiguration, buildConfiguration));
  }

  @Override
  public BrazeDevicePropertiesProvider get() {
    return providesBrazeDevicePropertiesProvider(module, devicePropertiesProvider.get(), machineConfigurationProvider.get(), buildConfigurationProvider.get());
  }
}
