/*
 * Wraps a GlobalRumHolder into DatadogRumEvents via DatadogModule.provideDatadogRumManager. The
 * holder is the type the global RUM container factory yields. get() resolves the holder, and the
 * static helper calls the module and throws on a null result.
 */
package com.quamelia.evritix.injection.module.analytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.datadog.DatadogRumEvents;
import analytics.datadog.GlobalRumHolder;

public final class DatadogModule_ProvideDatadogRumManagerFactory implements Provider<DatadogRumEvents> {
  private final DatadogModule module;

  private final Provider<GlobalRumHolder> globalRumContainerProvider;

  public DatadogModule_ProvideDatadogRumManagerFactory(DatadogModule module,
      Provider<GlobalRumHolder> globalRumContainerProvider) {
    this.module = module;
    this.globalRumContainerProvider = globalRumContainerProvider;
  }

  @Override
  public DatadogRumEvents get() {
    // The holder is requested on every call, and this class caches no DatadogRumEvents.
    return provideDatadogRumManager(module, globalRumContainerProvider.get());
  }

  public static DatadogModule_ProvideDatadogRumManagerFactory create(DatadogModule module,
      Provider<GlobalRumHolder> globalRumContainerProvider) {
    return new DatadogModule_ProvideDatadogRumManagerFactory(module, globalRumContainerProvider);
  }

  public static DatadogRumEvents provideDatadogRumManager(DatadogModule instance,
      GlobalRumHolder globalRumContainer) {
    return Preconditions.checkNotNull(instance.provideDatadogRumManager(globalRumContainer));
  }
}
