/*
 * Builds an EulaManager by passing an ApiWrapper and an AppConfigStorage to the module's
 * provideEulaManager method. The factory keeps providers, not values, so each get() fetches fresh
 * inputs and calls the module again. The static method takes the inputs directly and applies the
 * same null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.EulaManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EulaModule_ProvideEulaManagerFactory implements Provider {
  private final EulaModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public EulaModule_ProvideEulaManagerFactory(EulaModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  public static EulaModule_ProvideEulaManagerFactory create(EulaModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<AppConfigStorage> appConfigStorageProvider) {
    return new EulaModule_ProvideEulaManagerFactory(module, apiWrapperProvider, appConfigStorageProvider);
  }

  public static EulaManager provideEulaManager(EulaModule instance, ApiWrapper apiWrapper,
      AppConfigStorage appConfigStorage) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideEulaManager(apiWrapper, appConfigStorage));
  }

  @Override
  public EulaManager get() {
    // The ApiWrapper provider is asked before the AppConfigStorage provider.
    return provideEulaManager(module, apiWrapperProvider.get(), appConfigStorageProvider.get());
  }
}
