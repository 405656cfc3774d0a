/*
 * Builds a BiometricConsentManager from an ApiWrapper and a LegalStorage through the module's
 * provideBiometricConsentManager method. Both inputs stay behind providers until get() runs, so
 * creating this factory resolves nothing. The static method gives a caller that already holds both
 * values the same null-checked result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.BiometricConsentManager;
import com.quamelia.evritix.managers.storage.LegalStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EulaModule_ProvideBiometricConsentManagerFactory implements Provider {
  private final EulaModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<LegalStorage> legalStorageProvider;

  public EulaModule_ProvideBiometricConsentManagerFactory(EulaModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<LegalStorage> legalStorageProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.legalStorageProvider = legalStorageProvider;
  }

  public static EulaModule_ProvideBiometricConsentManagerFactory create(EulaModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<LegalStorage> legalStorageProvider) {
    return new EulaModule_ProvideBiometricConsentManagerFactory(module, apiWrapperProvider, legalStorageProvider);
  }

  public static BiometricConsentManager provideBiometricConsentManager(EulaModule instance,
      ApiWrapper apiWrapper, LegalStorage legalStorage) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideBiometricConsentManager(apiWrapper, legalStorage));
  }

  @Override
  public BiometricConsentManager get() {
    // Java evaluates arguments left to right, so the ApiWrapper is fetched before the LegalStorage
    // on each call.
    return provideBiometricConsentManager(module, apiWrapperProvider.get(), legalStorageProvider.get());
  }
}
