/*
 * Builds an EulaTermsInspector from an EulaManager via the module's provideEulaTermsInspectorImpl
 * method. The EulaManager type matches what EulaModule_ProvideEulaManagerFactory returns, so when
 * wired to it, one get() here also fetches an ApiWrapper and an AppConfigStorage.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.EulaManager;
import com.quamelia.evritix.util.EulaTermsInspector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EulaModule_ProvideEulaTermsInspectorImplFactory implements Provider {
  private final EulaModule module;

  private final Provider<EulaManager> eulaManagerProvider;

  public EulaModule_ProvideEulaTermsInspectorImplFactory(EulaModule module,
      Provider<EulaManager> eulaManagerProvider) {
    this.module = module;
    this.eulaManagerProvider = eulaManagerProvider;
  }

  public static EulaModule_ProvideEulaTermsInspectorImplFactory create(EulaModule module,
      Provider<EulaManager> eulaManagerProvider) {
    return new EulaModule_ProvideEulaTermsInspectorImplFactory(module, eulaManagerProvider);
  }

  public static EulaTermsInspector provideEulaTermsInspectorImpl(EulaModule instance,
      EulaManager eulaManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideEulaTermsInspectorImpl(eulaManager));
  }

  @Override
  public EulaTermsInspector get() {
    // The EulaManager is requested anew on each call.
    return provideEulaTermsInspectorImpl(module, eulaManagerProvider.get());
  }
}
