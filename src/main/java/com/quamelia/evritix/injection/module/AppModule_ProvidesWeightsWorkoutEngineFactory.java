/*
 * Supplies a WeightsWorkoutEngine by resolving a HeartRateConnectionWrapper and
 * WeightsWorkoutVideoUseCases from their providers and passing them, with the stored AppModule, to
 * its providesWeightsWorkoutEngine method. Each get() resolves both dependencies again and calls
 * the module again, and nothing is kept between calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesWeightsWorkoutEngineFactory implements Provider {
  private final AppModule module;

  /**
   * Its value reaches the module as the heartRateConnectionWrapper parameter.
   */
  private final Provider<HeartRateConnectionWrapper> heartRatePeripheralProvider;

  private final Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider;

  public AppModule_ProvidesWeightsWorkoutEngineFactory(AppModule module,
      Provider<HeartRateConnectionWrapper> heartRatePeripheralProvider,
      Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider) {
    this.module = module;
    this.heartRatePeripheralProvider = heartRatePeripheralProvider;
    this.weightsWorkoutVideoUseCasesProvider = weightsWorkoutVideoUseCasesProvider;
  }

  @Override
  public WeightsWorkoutEngine get() {
    // The heart-rate provider is queried before the video use-cases provider; if it throws, the
    // second provider is never asked and no engine is built.
    return providesWeightsWorkoutEngine(module, heartRatePeripheralProvider.get(), weightsWorkoutVideoUseCasesProvider.get());
  }

  public static AppModule_ProvidesWeightsWorkoutEngineFactory create(AppModule module,
      Provider<HeartRateConnectionWrapper> heartRatePeripheralProvider,
      Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider) {
    return new AppModule_ProvidesWeightsWorkoutEngineFactory(module, heartRatePeripheralProvider, weightsWorkoutVideoUseCasesProvider);
  }

  /**
   * Callers holding both dependencies can use this directly; a null from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static WeightsWorkoutEngine providesWeightsWorkoutEngine(AppModule instance,
      HeartRateConnectionWrapper heartRateConnectionWrapper,
      WeightsWorkoutVideoUseCases weightsWorkoutVideoUseCases) {
    // The module's result is handed back through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesWeightsWorkoutEngine(heartRateConnectionWrapper, weightsWorkoutVideoUseCases));
  }
}
