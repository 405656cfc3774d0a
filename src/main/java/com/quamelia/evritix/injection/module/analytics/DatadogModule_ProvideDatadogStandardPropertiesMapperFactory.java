/*
 * Builds the AnalyticsEnricher that the Datadog event tracker factory takes, combining machine,
 * device and session property sources with a WorkoutState through
 * DatadogModule.provideDatadogStandardPropertiesMapper. The three property inputs are the types
 * made by the machine-, device- and session-properties factories in this package, so they are
 * resolved before the enricher is built. get() collects the four values, and the static helper
 * returns the module's enricher, throwing if it is null.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.analytics.provider.DatadogDeviceProperties;
import app.analytics.provider.DatadogMachineProperties;
import app.analytics.provider.DatadogSessionProperties;
import analytics3.AnalyticsEnricher;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.WorkoutState;

public final class DatadogModule_ProvideDatadogStandardPropertiesMapperFactory implements Provider<AnalyticsEnricher> {
  private final DatadogModule module;

  private final Provider<DatadogMachineProperties> machinePropertiesProvider;

  private final Provider<DatadogDeviceProperties> devicePropertiesProvider;

  private final Provider<DatadogSessionProperties> sessionPropertiesProvider;

  private final Provider<WorkoutState> workoutConfigurationProvider;

  public DatadogModule_ProvideDatadogStandardPropertiesMapperFactory(DatadogModule module,
      Provider<DatadogMachineProperties> machinePropertiesProvider,
      Provider<DatadogDeviceProperties> devicePropertiesProvider,
      Provider<DatadogSessionProperties> sessionPropertiesProvider,
      Provider<WorkoutState> workoutConfigurationProvider) {
    this.module = module;
    this.machinePropertiesProvider = machinePropertiesProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.sessionPropertiesProvider = sessionPropertiesProvider;
    this.workoutConfigurationProvider = workoutConfigurationProvider;
  }

  @Override
  public AnalyticsEnricher get() {
    // Order is machine, device, session, workout. If the machine-properties provider throws, the
    // rest are not requested.
    return provideDatadogStandardPropertiesMapper(module, machinePropertiesProvider.get(), devicePropertiesProvider.get(), sessionPropertiesProvider.get(), workoutConfigurationProvider.get());
  }

  public static DatadogModule_ProvideDatadogStandardPropertiesMapperFactory create(
      DatadogModule module, Provider<DatadogMachineProperties> machinePropertiesProvider,
      Provider<DatadogDeviceProperties> devicePropertiesProvider,
      Provider<DatadogSessionProperties> sessionPropertiesProvider,
      Provider<WorkoutState> workoutConfigurationProvider) {
    return new DatadogModule_ProvideDatadogStandardPropertiesMapperFactory(module, machinePropertiesProvider, devicePropertiesProvider, sessionPropertiesProvider, workoutConfigurationProvider);
  }

  /**
   * Callers that already hold all four values can build an enricher here without providers. A null
   * from the module still raises NullPointerException.
   */
  public static AnalyticsEnricher provideDatadogStandardPropertiesMapper(DatadogModule instance,
      DatadogMachineProperties machineProperties, DatadogDeviceProperties deviceProperties,
      DatadogSessionProperties sessionProperties, WorkoutState workoutConfiguration) {
    return Preconditions.checkNotNull(instance.provideDatadogStandardPropertiesMapper(machineProperties, deviceProperties, sessionProperties, workoutConfiguration));
  }
}
