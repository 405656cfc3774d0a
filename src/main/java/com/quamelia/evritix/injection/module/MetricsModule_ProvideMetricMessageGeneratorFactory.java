/*
 * Supplies a MetricMessageGenerator by resolving a MachineConnectionWrapper and passing it to
 * MetricsModule's provideMetricMessageGenerator; get() and direct callers both go through the
 * static method and its non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.metrics.MetricMessageGenerator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvideMetricMessageGeneratorFactory implements Provider<MetricMessageGenerator> {
  private final MetricsModule module;

  private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

  public MetricsModule_ProvideMetricMessageGeneratorFactory(MetricsModule module,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
    this.module = module;
    this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
  }

  @Override
  public MetricMessageGenerator get() {
    // The wrapper is resolved on each call and no generator is cached, so repeated get() calls
    // each invoke the module method.
    return provideMetricMessageGenerator(module, machineConnectionWrapperProvider.get());
  }

  public static MetricsModule_ProvideMetricMessageGeneratorFactory create(MetricsModule module,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
    return new MetricsModule_ProvideMetricMessageGeneratorFactory(module, machineConnectionWrapperProvider);
  }

  /**
   * Static path for callers already holding the connection wrapper. The module result is returned
   * through Preconditions.checkNotNullFromProvides.
   */
  public static MetricMessageGenerator provideMetricMessageGenerator(MetricsModule instance,
      MachineConnectionWrapper machineConnectionWrapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricMessageGenerator(machineConnectionWrapper));
  }
}
