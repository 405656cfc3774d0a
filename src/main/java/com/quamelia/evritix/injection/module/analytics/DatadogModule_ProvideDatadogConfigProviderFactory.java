/*
 * Resolves an AppConfigStorage and passes it to DatadogModule.provideDatadogConfigProvider,
 * returning the result only when it is non-null. The module and the storage provider are fixed at
 * construction and reused by every get() call.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.datadog.DatadogConfigProvider;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Produces DatadogConfigProvider from AppConfigStorage. The configurator factory depends on this value.
 */
public final class DatadogModule_ProvideDatadogConfigProviderFactory implements Provider<DatadogConfigProvider> {
  private final DatadogModule module;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public DatadogModule_ProvideDatadogConfigProviderFactory(DatadogModule module,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public DatadogConfigProvider get() {
    // The storage is fetched when get() runs, not at construction, so the config provider is built
    // from whatever the storage binding yields at that moment.
    return provideDatadogConfigProvider(module, appConfigStorageProvider.get());
  }

  public static DatadogModule_ProvideDatadogConfigProviderFactory create(DatadogModule module,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new DatadogModule_ProvideDatadogConfigProviderFactory(module, appConfigStorageProvider);
  }

  public static DatadogConfigProvider provideDatadogConfigProvider(DatadogModule instance,
      AppConfigStorage appConfigStorage) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDatadogConfigProvider(appConfigStorage));
  }
}
