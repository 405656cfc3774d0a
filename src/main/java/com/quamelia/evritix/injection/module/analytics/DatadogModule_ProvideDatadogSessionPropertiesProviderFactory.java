/*
 * Assembles DatadogSessionProperties from a logger plus Bluetooth, device and profile state via
 * DatadogModule.provideDatadogSessionPropertiesProvider. The constructor stores providers for all
 * four inputs. get() resolves them and passes the values through the static helper, which makes a
 * null result fail at once. The output is one of the property sources taken by the
 * standard-properties mapper factory.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.analytics.provider.DatadogSessionProperties;
import app.logging.MessageLogger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.BluetoothState;
import analytics.config.DeviceState;
import analytics.config.ProfileState;

public final class DatadogModule_ProvideDatadogSessionPropertiesProviderFactory implements Provider<DatadogSessionProperties> {
  private final DatadogModule module;

  private final Provider<MessageLogger> loggerProvider;

  private final Provider<BluetoothState> bluetoothConfigurationProvider;

  private final Provider<DeviceState> deviceConfigurationProvider;

  /**
   * Supplies ProfileState, which the module receives as its sessionConfiguration argument.
   */
  private final Provider<ProfileState> sessionConfigurationProvider;

  public DatadogModule_ProvideDatadogSessionPropertiesProviderFactory(DatadogModule module,
      Provider<MessageLogger> loggerProvider,
      Provider<BluetoothState> bluetoothConfigurationProvider,
      Provider<DeviceState> deviceConfigurationProvider,
      Provider<ProfileState> sessionConfigurationProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.bluetoothConfigurationProvider = bluetoothConfigurationProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.sessionConfigurationProvider = sessionConfigurationProvider;
  }

  @Override
  public DatadogSessionProperties get() {
    // Values are fetched left to right: logger, Bluetooth, device, profile. Each get() repeats the
    // fetch and builds again through the module.
    return provideDatadogSessionPropertiesProvider(module, loggerProvider.get(), bluetoothConfigurationProvider.get(), deviceConfigurationProvider.get(), sessionConfigurationProvider.get());
  }

  public static DatadogModule_ProvideDatadogSessionPropertiesProviderFactory create(
      DatadogModule module, Provider<MessageLogger> loggerProvider,
      Provider<BluetoothState> bluetoothConfigurationProvider,
      Provider<DeviceState> deviceConfigurationProvider,
      Provider<ProfileState> sessionConfigurationProvider) {
    return new DatadogModule_ProvideDatadogSessionPropertiesProviderFactory(module, loggerProvider, bluetoothConfigurationProvider, deviceConfigurationProvider, sessionConfigurationProvider);
  }

  /**
   * All four inputs have distinct types, so a call with two arguments swapped does not compile.
   */
  public static DatadogSessionProperties provideDatadogSessionPropertiesProvider(
      DatadogModule instance, MessageLogger logger, BluetoothState bluetoothConfiguration,
      DeviceState deviceConfiguration, ProfileState sessionConfiguration) {
    return Preconditions.checkNotNull(instance.provideDatadogSessionPropertiesProvider(logger, bluetoothConfiguration, deviceConfiguration, sessionConfiguration));
  }
}
