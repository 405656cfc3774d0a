/*
 * Supplies a UserDetailsInspection that UserDetailsModule builds from a UserDetailsManager. The
 * manager provider is stored at construction and resolved only when get() runs, then passed with
 * the module to the static provideUserDetailsInspection.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.user.UserDetailsManager;
import com.quamelia.evritix.userdetails.UserDetailsInspection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserDetailsModule_ProvideUserDetailsInspectionFactory
    implements Provider {

  private final UserDetailsModule module;

  private final Provider<UserDetailsManager> userDetailsManagerProvider;


  public UserDetailsModule_ProvideUserDetailsInspectionFactory(final UserDetailsModule module,
                                                               final Provider<UserDetailsManager> userDetailsManagerProvider) {
    this.module = module;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
  }


  public static UserDetailsModule_ProvideUserDetailsInspectionFactory create(final UserDetailsModule module,
                                                                             final Provider<UserDetailsManager> userDetailsManagerProvider) {
    return new UserDetailsModule_ProvideUserDetailsInspectionFactory(module,
                                                                     userDetailsManagerProvider);
  }


  /**
   * Direct path for callers holding a UserDetailsManager; Preconditions.checkNotNull makes a null
   * result from the module fail with a NullPointerException.
   */
  public static UserDetailsInspection provideUserDetailsInspection(
      final UserDetailsModule instance, final UserDetailsManager userDetailsManager) {
    return Preconditions.checkNotNull(
        instance.provideUserDetailsInspection(userDetailsManager));
  }


  /**
   * Looks up the manager and calls the module on every invocation; no inspection object is kept.
   */
  @Override
  public UserDetailsInspection get() {
    return provideUserDetailsInspection(module, userDetailsManagerProvider.get());
  }

}
