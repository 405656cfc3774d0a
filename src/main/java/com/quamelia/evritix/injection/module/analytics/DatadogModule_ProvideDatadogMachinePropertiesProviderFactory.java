/*
 * Produces DatadogMachineProperties from a MessageLogger, a DeviceState and a ConsoleState by
 * calling DatadogModule.provideDatadogMachinePropertiesProvider. get() draws one value from each
 * stored provider, and the static helper forwards them, throwing NullPointerException when the
 * module returns null. The result feeds the standard-properties mapper factory.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.analytics.provider.DatadogMachineProperties;
import app.logging.MessageLogger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.DeviceState;
import analytics.config.ConsoleState;

public final class DatadogModule_ProvideDatadogMachinePropertiesProviderFactory implements Provider<DatadogMachineProperties> {
  private final DatadogModule module;

  private final Provider<MessageLogger> loggerProvider;

  private final Provider<DeviceState> deviceConfigurationProvider;

  private final Provider<ConsoleState> machineConfigurationProvider;

  public DatadogModule_ProvideDatadogMachinePropertiesProviderFactory(DatadogModule module,
      Provider<MessageLogger> loggerProvider,
      Provider<DeviceState> deviceConfigurationProvider,
      Provider<ConsoleState> machineConfigurationProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
  }

  @Override
  public DatadogMachineProperties get() {
    // Argument order here is logger, device, console. The AnalyticsModule machine-properties
    // factory takes console before device.
    return provideDatadogMachinePropertiesProvider(module, loggerProvider.get(), deviceConfigurationProvider.get(), machineConfigurationProvider.get());
  }

  public static DatadogModule_ProvideDatadogMachinePropertiesProviderFactory create(
      DatadogModule module, Provider<MessageLogger> loggerProvider,
      Provider<DeviceState> deviceConfigurationProvider,
      Provider<ConsoleState> machineConfigurationProvider) {
    return new DatadogModule_ProvideDatadogMachinePropertiesProviderFactory(module, loggerProvider, deviceConfigurationProvider, machineConfigurationProvider);
  }

  /**
   * A direct entry point for callers that already hold the values. No providers are consulted.
   */
  public static DatadogMachineProperties provideDatadogMachinePropertiesProvider(
      DatadogModule instance, MessageLogger logger, DeviceState deviceConfiguration,
      ConsoleState machineConfiguration) {
    return Preconditions.checkNotNull(instance.provideDatadogMachinePropertiesProvider(logger, deviceConfiguration, machineConfiguration));
  }
}
