/*
 * Builds DatadogDeviceProperties from a logger and four state objects (version info, Bluetooth,
 * console and Wi-Fi) through DatadogModule.provideDatadogDevicePropertiesProvider. The constructor
 * only stores the five providers. get() resolves them and hands the values to the static helper,
 * which calls the module and throws if it returns null. The result is one of the three property
 * inputs taken by the standard-properties mapper factory.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.analytics.provider.DatadogDeviceProperties;
import app.logging.MessageLogger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.BluetoothState;
import analytics.config.VersionInfo;
import analytics.config.ConsoleState;
import analytics.config.WifiState;

public final class DatadogModule_ProvideDatadogDevicePropertiesProviderFactory implements Provider<DatadogDeviceProperties> {
  private final DatadogModule module;

  private final Provider<MessageLogger> loggerProvider;

  /**
   * Supplies VersionInfo, which fills the module's buildConfiguration parameter.
   */
  private final Provider<VersionInfo> buildConfigurationProvider;

  private final Provider<BluetoothState> bluetoothConfigurationProvider;

  private final Provider<ConsoleState> machineConfigurationProvider;

  private final Provider<WifiState> wifiConfigurationProvider;

  public DatadogModule_ProvideDatadogDevicePropertiesProviderFactory(DatadogModule module,
      Provider<MessageLogger> loggerProvider,
      Provider<VersionInfo> buildConfigurationProvider,
      Provider<BluetoothState> bluetoothConfigurationProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<WifiState> wifiConfigurationProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.buildConfigurationProvider = buildConfigurationProvider;
    this.bluetoothConfigurationProvider = bluetoothConfigurationProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
    this.wifiConfigurationProvider = wifiConfigurationProvider;
  }

  @Override
  public DatadogDeviceProperties get() {
    // Each call fetches fresh values from all five providers in the order logger, version,
    // Bluetooth, console, Wi-Fi, then runs the module method again. Nothing is kept between calls.
    return provideDatadogDevicePropertiesProvider(module, loggerProvider.get(), buildConfigurationProvider.get(), bluetoothConfigurationProvider.get(), machineConfigurationProvider.get(), wifiConfigurationProvider.get());
  }

  public static DatadogModule_ProvideDatadogDevicePropertiesProviderFactory create(
      DatadogModule module, Provider<MessageLogger> loggerProvider,
      Provider<VersionInfo> buildConfigurationProvider,
      Provider<BluetoothState> bluetoothConfigurationProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<WifiState> wifiConfigurationProvider) {
    return new DatadogModule_ProvideDatadogDevicePropertiesProviderFactory(module, loggerProvider, buildConfigurationProvider, bluetoothConfigurationProvider, machineConfigurationProvider, wifiConfigurationProvider);
  }

  /**
   * The arguments must follow the module method's order. VersionInfo, BluetoothState, ConsoleState
   * and WifiState are distinct types, so swapping two of them fails to compile.
   */
  public static DatadogDeviceProperties provideDatadogDevicePropertiesProvider(DatadogModule instance,
      MessageLogger logger, VersionInfo buildConfiguration,
      BluetoothState bluetoothConfiguration, ConsoleState machineConfiguration,
      WifiState wifiConfiguration) {
    return Preconditions.checkNotNull(instance.provideDatadogDevicePropertiesProvider(logger, buildConfiguration, bluetoothConfiguration, machineConfiguration, wifiConfiguration));
  }
}
