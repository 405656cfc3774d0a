/*
 * Supplies a NameValidator from AppModule.provideNameValidator, which takes no dependencies, so
 * the factory holds only the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.util.validator.NameValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideNameValidatorFactory implements Provider<NameValidator> {
  private final AppModule module;

  public AppModule_ProvideNameValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NameValidator get() {
    // No validator is kept between calls, so each get() calls the module method again.
    return provideNameValidator(module);
  }

  public static AppModule_ProvideNameValidatorFactory create(AppModule module) {
    return new AppModule_ProvideNameValidatorFactory(module);
  }

  public static NameValidator provideNameValidator(AppModule instance) {
    // Each call reaches the module again and wraps its result with Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNameValidator());
  }
}
