/*
 * Supplies a GlobalRumHolder straight from DatadogModule, with no dependencies. The static helper
 * throws NullPointerException if the module returns null.
 */
package com.quamelia.evritix.injection.module.analytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.datadog.GlobalRumHolder;

public final class DatadogModule_ProvideGlobalRumContainerFactory implements Provider<GlobalRumHolder> {
  private final DatadogModule module;

  public DatadogModule_ProvideGlobalRumContainerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public GlobalRumHolder get() {
    // Nothing is held between calls, so each get() asks the module for a holder again. The RUM
    // manager factory takes this value.
    return provideGlobalRumContainer(module);
  }

  public static DatadogModule_ProvideGlobalRumContainerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideGlobalRumContainerFactory(module);
  }

  public static GlobalRumHolder provideGlobalRumContainer(DatadogModule instance) {
    return Preconditions.checkNotNull(instance.provideGlobalRumContainer());
  }
}
