/*
 * Supplies a HeartRateCombiner by giving DataModule.providesHeartRateCombiner a
 * HeartRateConnectionWrapper resolved from its provider. get() routes through the static
 * providesHeartRateCombiner, so both paths share one module call and one null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.workouts.HeartRateCombiner;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesHeartRateCombinerFactory implements Provider<HeartRateCombiner> {
  private final DataModule module;

  /**
   * Queried on every get(), so each combiner built here receives whichever
   * HeartRateConnectionWrapper the provider returns at that time.
   */
  private final Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider;

  public DataModule_ProvidesHeartRateCombinerFactory(DataModule module,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider) {
    this.module = module;
    this.heartRateConnectionWrapperProvider = heartRateConnectionWrapperProvider;
  }

  @Override
  public HeartRateCombiner get() {
    return providesHeartRateCombiner(module, heartRateConnectionWrapperProvider.get());
  }

  /**
   * Only wraps the arguments in a new instance. Neither the module nor the provider is checked or
   * used until get() runs.
   */
  public static DataModule_ProvidesHeartRateCombinerFactory create(DataModule module,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider) {
    return new DataModule_ProvidesHeartRateCombinerFactory(module, heartRateConnectionWrapperProvider);
  }

  /**
   * Static form usable without a provider instance; the module result passes through Preconditions.checkNotNullFromProvides.
   */
  public static HeartRateCombiner providesHeartRateCombiner(DataModule instance,
      HeartRateConnectionWrapper heartRateConnectionWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateCombiner(heartRateConnectionWrapper));
  }
}
