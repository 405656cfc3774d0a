/*
 * Produces a MachinePropertiesProvider from a MessageLogger, a ConsoleState and a DeviceState by
 * delegating to AnalyticsModule.providesMachinePropertiesProvider. get() resolves the three
 * providers held since construction, and the static helper then calls the module and refuses a
 * null result. Nothing is cached here, so each get() returns whatever the module method returns on
 * that call.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.logging.MessageLogger;

import javax.inject.Provider;

import jrny.analytics.dataprovider.MachinePropertiesProvider;

import dagger.internal.Preconditions;
import analytics.config.DeviceState;
import analytics.config.ConsoleState;

public final class AnalyticsModule_ProvidesMachinePropertiesProviderFactory implements Provider<MachinePropertiesProvider> {
  private final AnalyticsModule module;

  private final Provider<MessageLogger> loggerProvider;

  private final Provider<ConsoleState> machineConfigurationProvider;

  private final Provider<DeviceState> deviceConfigurationProvider;

  public AnalyticsModule_ProvidesMachinePropertiesProviderFactory(AnalyticsModule module,
      Provider<MessageLogger> loggerProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<DeviceState> deviceConfigurationProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
  }

  @Override
  public MachinePropertiesProvider get() {
    // Arguments are fetched left to right: logger, console state, then device state, which is the
    // order the module method expects.
    return providesMachinePropertiesProvider(module, loggerProvider.get(), machineConfigurationProvider.get(), deviceConfigurationProvider.get());
  }

  public static AnalyticsModule_ProvidesMachinePropertiesProviderFactory create(
      AnalyticsModule module, Provider<MessageLogger> loggerProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<DeviceState> deviceConfigurationProvider) {
    return new AnalyticsModule_ProvidesMachinePropertiesProviderFactory(module, loggerProvider, machineConfigurationProvider, deviceConfigurationProvider);
  }

  public static MachinePropertiesProvider providesMachinePropertiesProvider(AnalyticsModule instance,
      MessageLogger logger, ConsoleState machineConfiguration,
      DeviceState deviceConfiguration) {
    // A null from the module raises NullPointerException here instead of reaching the code that
    // depends on it.
    return Preconditions.checkNotNull(instance.providesMachinePropertiesProvider(logger, machineConfiguration, deviceConfiguration));
  }
}
