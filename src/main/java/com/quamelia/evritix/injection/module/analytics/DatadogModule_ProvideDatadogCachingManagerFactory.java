/*
 * Supplies a DatadogCachingManager straight from DatadogModule, with no dependencies. get() calls
 * the module through the static helper, which throws NullPointerException on a null result.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.datadog.DatadogCachingManager;
import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DatadogModule_ProvideDatadogCachingManagerFactory implements Provider<DatadogCachingManager> {
  private final DatadogModule module;

  public DatadogModule_ProvideDatadogCachingManagerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public DatadogCachingManager get() {
    // No instance is stored, so each get() call invokes the module method again.
    return provideDatadogCachingManager(module);
  }

  public static DatadogModule_ProvideDatadogCachingManagerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideDatadogCachingManagerFactory(module);
  }

  public static DatadogCachingManager provideDatadogCachingManager(DatadogModule instance) {
    return Preconditions.checkNotNull(instance.provideDatadogCachingManager());
  }
}
