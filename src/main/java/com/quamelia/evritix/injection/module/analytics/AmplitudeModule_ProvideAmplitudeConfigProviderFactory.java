/*
 * Builds an AmplitudeConfigProvider by resolving an AppConfigStorage from its Provider and handing
 * it to AmplitudeModule.provideAmplitudeConfigProvider. The instance get() path and the static
 * provideAmplitudeConfigProvider path end in the same module call, so both reject a null result
 * the same way.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import jrny.analytics.amplitude.AmplitudeConfigProvider;
public final class AmplitudeModule_ProvideAmplitudeConfigProviderFactory implements Provider<AmplitudeConfigProvider> {
  private final AmplitudeModule module;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public AmplitudeModule_ProvideAmplitudeConfigProviderFactory(AmplitudeModule module,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public AmplitudeConfigProvider get() {
    // Each call resolves the storage again and calls the module again. Nothing is cached here, so
    // whether callers share one instance depends on how the Provider passed to create behaves.
    return provideAmplitudeConfigProvider(module, appConfigStorageProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeConfigProviderFactory create(AmplitudeModule module,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new AmplitudeModule_ProvideAmplitudeConfigProviderFactory(module, appConfigStorageProvider);
  }

  public static AmplitudeConfigProvider provideAmplitudeConfigProvider(AmplitudeModule instance,
      AppConfigStorage appConfigStorage) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, and the caller only ever
    // sees that wrapped value.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeConfigProvider(appConfigStorage));
  }
}
