/*
 * Supplies a PasswordValidator by calling the AppModule's no-argument provider method each time
 * get() runs, with no stored result and no other dependencies.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.util.validator.PasswordValidator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePasswordValidatorFactory implements Provider<PasswordValidator> {
  private final AppModule module;

  public AppModule_ProvidePasswordValidatorFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidePasswordValidatorFactory create(AppModule module) {
    return new AppModule_ProvidePasswordValidatorFactory(module);
  }

  /**
   * Static path for callers without a factory instance; Preconditions.checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static PasswordValidator providePasswordValidator(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.providePasswordValidator());
  }

  @Override
  public PasswordValidator get() {
    return providePasswordValidator(module);
  }
}
