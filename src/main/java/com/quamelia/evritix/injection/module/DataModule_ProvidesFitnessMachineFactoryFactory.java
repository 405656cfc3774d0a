/*
 * Provides a FitnessMachineFactory straight from DataModule.providesFitnessMachineFactory, which
 * takes no arguments. get() and the static providesFitnessMachineFactory amount to the same module
 * call plus a null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesFitnessMachineFactoryFactory implements Provider<FitnessMachineFactory> {
  private final DataModule module;

  public DataModule_ProvidesFitnessMachineFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FitnessMachineFactory get() {
    return providesFitnessMachineFactory(module);
  }

  public static DataModule_ProvidesFitnessMachineFactoryFactory create(DataModule module) {
    return new DataModule_ProvidesFitnessMachineFactoryFactory(module);
  }

  public static FitnessMachineFactory providesFitnessMachineFactory(DataModule instance) {
    // Module result passes through Preconditions.checkNotNullFromProvides; a new call is made to the module each time.
    return Preconditions.checkNotNullFromProvides(instance.providesFitnessMachineFactory());
  }
}
