/*
 * Builds a BiometricTermsInspector by passing a BiometricConsentManager, a
 * FirebaseConfigRepository and a MachineConnectionWrapper to the module's
 * provideBiometricTermsInspectorImpl method. The constructor and create() only store the
 * providers, and the inputs are fetched when get() runs. The BiometricConsentManager input has the
 * type that EulaModule_ProvideBiometricConsentManagerFactory returns, so in a graph wired from
 * these factories one get() here can also pull an ApiWrapper and a LegalStorage.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.BiometricConsentManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.util.BiometricTermsInspector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class EulaModule_ProvideBiometricTermsInspectorImplFactory implements Provider {
  private final EulaModule module;

  private final Provider<BiometricConsentManager> biometricConsentManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<MachineConnectionWrapper> connectionWrapperProvider;

  public EulaModule_ProvideBiometricTermsInspectorImplFactory(EulaModule module,
      Provider<BiometricConsentManager> biometricConsentManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<MachineConnectionWrapper> connectionWrapperProvider) {
    this.module = module;
    this.biometricConsentManagerProvider = biometricConsentManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.connectionWrapperProvider = connectionWrapperProvider;
  }

  public static EulaModule_ProvideBiometricTermsInspectorImplFactory create(EulaModule module,
      Provider<BiometricConsentManager> biometricConsentManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<MachineConnectionWrapper> connectionWrapperProvider) {
    return new EulaModule_ProvideBiometricTermsInspectorImplFactory(module, biometricConsentManagerProvider, firebaseConfigRepositoryProvider, connectionWrapperProvider);
  }

  public static BiometricTermsInspector provideBiometricTermsInspectorImpl(EulaModule instance,
      BiometricConsentManager biometricConsentManager,
      FirebaseConfigRepository firebaseConfigRepository,
      MachineConnectionWrapper connectionWrapper) {
    // Whatever the module returns is null-checked, and a null ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBiometricTermsInspectorImpl(biometricConsentManager, firebaseConfigRepository, connectionWrapper));
  }

  @Override
  public BiometricTermsInspector get() {
    // Inputs are resolved in argument order: consent manager first, then the config repository,
    // then the connection wrapper. None of them is kept after the call.
    return provideBiometricTermsInspectorImpl(module, biometricConsentManagerProvider.get(), firebaseConfigRepositoryProvider.get(), connectionWrapperProvider.get());
  }
}
