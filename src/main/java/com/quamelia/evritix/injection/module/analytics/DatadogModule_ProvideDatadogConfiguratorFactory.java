/*
 * Assembles a DatadogConfigurator from the application object, a DatadogConfigProvider and a
 * DatadogCachingManager via DatadogModule.provideDatadogConfigurator. The last two are the types
 * produced by the config-provider and caching-manager factories in this package, so this factory
 * sits one step after them. get() resolves all three providers, and the static helper then calls
 * the module and rejects null.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.datadog.DatadogCachingManager;
import app.datadog.DatadogConfigProvider;
import analytics.logging.DatadogConfigurator;
import com.quamelia.evritix.AppApplication;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DatadogModule_ProvideDatadogConfiguratorFactory implements Provider<DatadogConfigurator> {
  private final DatadogModule module;

  private final Provider<AppApplication> applicationProvider;

  private final Provider<DatadogConfigProvider> datadogConfigProvider;

  private final Provider<DatadogCachingManager> datadogCachingManagerProvider;

  public DatadogModule_ProvideDatadogConfiguratorFactory(DatadogModule module,
      Provider<AppApplication> applicationProvider,
      Provider<DatadogConfigProvider> datadogConfigProvider,
      Provider<DatadogCachingManager> datadogCachingManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.datadogConfigProvider = datadogConfigProvider;
    this.datadogCachingManagerProvider = datadogCachingManagerProvider;
  }

  @Override
  public DatadogConfigurator get() {
    // Resolution order is application, config, then caching manager. A failure in an earlier
    // provider stops the later ones from being asked.
    return provideDatadogConfigurator(module, applicationProvider.get(), datadogConfigProvider.get(), datadogCachingManagerProvider.get());
  }

  public static DatadogModule_ProvideDatadogConfiguratorFactory create(DatadogModule module,
      Provider<AppApplication> applicationProvider,
      Provider<DatadogConfigProvider> datadogConfigProvider,
      Provider<DatadogCachingManager> datadogCachingManagerProvider) {
    return new DatadogModule_ProvideDatadogConfiguratorFactory(module, applicationProvider, datadogConfigProvider, datadogCachingManagerProvider);
  }

  /**
   * Code that already holds the three values can call this directly. The parameter named
   * datadogConfig is the DatadogConfigProvider instance.
   */
  public static DatadogConfigurator provideDatadogConfigurator(DatadogModule instance,
      AppApplication application, DatadogConfigProvider datadogConfig,
      DatadogCachingManager datadogCachingManager) {
    return Preconditions.checkNotNull(instance.provideDatadogConfigurator(application, datadogConfig, datadogCachingManager));
  }
}
