/*
 * Supplies MetricMessageGeneratorImpl instances: each get() resolves a MachineConnectionWrapper
 * from the stored provider and passes it to newInstance, which constructs a new generator.
 */
package com.quamelia.evritix.metrics;

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

public final class MetricMessageGeneratorImpl_Factory implements Provider<MetricMessageGeneratorImpl> {
  private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

  public MetricMessageGeneratorImpl_Factory(
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
    this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
  }

  @Override
  public MetricMessageGeneratorImpl get() {
    // The wrapper is resolved on every get() call, so whether generators share one wrapper depends
    // on how that provider is bound, not on this factory.
    return newInstance(machineConnectionWrapperProvider.get());
  }

  public static MetricMessageGeneratorImpl_Factory create(
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
    return new MetricMessageGeneratorImpl_Factory(machineConnectionWrapperProvider);
  }

  public static MetricMessageGeneratorImpl newInstance(
      MachineConnectionWrapper machineConnectionWrapper) {
    return new MetricMessageGeneratorImpl(machineConnectionWrapper);
  }
}
