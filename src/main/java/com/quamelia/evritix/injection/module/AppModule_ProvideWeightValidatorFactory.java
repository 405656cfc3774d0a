/*
 * Supplies a WeightValidator by calling the AppModule's no-argument provider method on every
 * get(), keeping no result and needing no other dependencies.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.util.validator.WeightValidator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWeightValidatorFactory implements Provider<WeightValidator> {
  private final AppModule module;

  public AppModule_ProvideWeightValidatorFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideWeightValidatorFactory create(AppModule module) {
    return new AppModule_ProvideWeightValidatorFactory(module);
  }

  /**
   * Static path for callers without a factory; a null return from the module method is turned into
   * a NullPointerException here.
   */
  public static WeightValidator provideWeightValidator(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWeightValidator());
  }

  @Override
  public WeightValidator get() {
    return provideWeightValidator(module);
  }
}
