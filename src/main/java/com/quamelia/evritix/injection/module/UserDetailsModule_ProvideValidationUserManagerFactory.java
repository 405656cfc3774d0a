/*
 * Supplies a ValidationUserManager on demand by asking three providers for the EULA terms
 * inspector, the user details inspection and the biometric terms inspector, then passing them with
 * the module to the static provideValidationUserManager. The module builds the manager; this class
 * only holds the module and the providers, set once in the constructor, and keeps no result
 * between calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.userdetails.UserDetailsInspection;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.BiometricTermsInspector;
import com.quamelia.evritix.util.EulaTermsInspector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class UserDetailsModule_ProvideValidationUserManagerFactory implements Provider<ValidationUserManager> {
  private final UserDetailsModule module;

  private final Provider<EulaTermsInspector> eulaTermsInspectorProvider;

  private final Provider<UserDetailsInspection> userDetailsInspectionProvider;

  private final Provider<BiometricTermsInspector> biometricTermsInspectorProvider;

  public UserDetailsModule_ProvideValidationUserManagerFactory(UserDetailsModule module,
      Provider<EulaTermsInspector> eulaTermsInspectorProvider,
      Provider<UserDetailsInspection> userDetailsInspectionProvider,
      Provider<BiometricTermsInspector> biometricTermsInspectorProvider) {
    this.module = module;
    this.eulaTermsInspectorProvider = eulaTermsInspectorProvider;
    this.userDetailsInspectionProvider = userDetailsInspectionProvider;
    this.biometricTermsInspectorProvider = biometricTermsInspectorProvider;
  }

  @Override
  public ValidationUserManager get() {
    // Providers are queried in parameter order, EULA first and biometric last, on every call; if
    // one of them throws, the later ones are not asked and no manager is built.
    return provideValidationUserManager(module, eulaTermsInspectorProvider.get(), userDetailsInspectionProvider.get(), biometricTermsInspectorProvider.get());
  }

  /**
   * Returns a new factory with the same arguments as the constructor; each call makes a separate
   * instance.
   */
  public static UserDetailsModule_ProvideValidationUserManagerFactory create(UserDetailsModule module,
      Provider<EulaTermsInspector> eulaTermsInspectorProvider,
      Provider<UserDetailsInspection> userDetailsInspectionProvider,
      Provider<BiometricTermsInspector> biometricTermsInspectorProvider) {
    return new UserDetailsModule_ProvideValidationUserManagerFactory(module, eulaTermsInspectorProvider, userDetailsInspectionProvider, biometricTermsInspectorProvider);
  }

  /**
   * With Dagger's Preconditions, a null from the module raises a NullPointerException instead of
   * reaching the caller.
   */
  public static ValidationUserManager provideValidationUserManager(UserDetailsModule instance,
      EulaTermsInspector eulaTerms, UserDetailsInspection userDetails,
      BiometricTermsInspector biometricTerms) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides, which is the single point every
    // ValidationUserManager built here goes through.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationUserManager(eulaTerms, userDetails, biometricTerms));
  }
}
