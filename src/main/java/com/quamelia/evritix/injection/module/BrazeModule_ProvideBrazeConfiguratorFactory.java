/*
 * Supplies a BrazeConfigurator built by BrazeModule from the AppApplication and AppConfigStorage.
 * get() resolves both providers, the application first, and hands the values with the module to
 * the static provideBrazeConfigurator. That helper's module call must return a non-null
 * configurator.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.braze.BrazeConfigurator;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideBrazeConfiguratorFactory implements Provider<BrazeConfigurator> {
  private final BrazeModule module;

  private final Provider<AppApplication> applicationProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Stores references only; neither provider is touched until get(), so creating this factory does
   * not resolve the application or the storage.
   */
  public BrazeModule_ProvideBrazeConfiguratorFactory(BrazeModule module,
      Provider<AppApplication> applicationProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public BrazeConfigurator get() {
    // Each call resolves both providers anew; no configurator is kept here between calls.
    return provideBrazeConfigurator(module, applicationProvider.get(), appConfigStorageProvider.get());
  }

  public static BrazeModule_ProvideBrazeConfiguratorFactory create(BrazeModule module,
      Provider<AppApplication> applicationProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new BrazeModule_ProvideBrazeConfiguratorFactory(module, applicationProvider, appConfigStorageProvider);
  }

  /**
   * Takes resolved instances and forwards them unchanged. The module result is passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static BrazeConfigurator provideBrazeConfigurator(BrazeModule instance,
      AppApplication application, AppConfigStorage appConfigStorage) {
    // A null from the module raises a NullPointerException inside Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeConfigurator(application, appConfigStorage));
  }
}
