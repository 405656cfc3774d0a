/*
 * Supplies a VayAnalyzer by calling the module's no-argument providesVayAnalyzer through the
 * static helper; the factory needs no other dependencies and holds only the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.library.vay.data.network.VayAnalyzer;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesVayAnalyzerFactory implements Provider<VayAnalyzer> {
  private final WeightsWorkoutModule module;

  public WeightsWorkoutModule_ProvidesVayAnalyzerFactory(WeightsWorkoutModule module) {
    this.module = module;
  }

  @Override
  public VayAnalyzer get() {
    return providesVayAnalyzer(module);
  }

  /**
   * Returns a new factory around the given module; building it does not call the module, which
   * happens only on get.
   */
  public static WeightsWorkoutModule_ProvidesVayAnalyzerFactory create(WeightsWorkoutModule module) {
    return new WeightsWorkoutModule_ProvidesVayAnalyzerFactory(module);
  }

  public static VayAnalyzer providesVayAnalyzer(WeightsWorkoutModule instance) {
    // Every get calls the module afresh and passes the result through Preconditions.checkNotNullFromProvides; nothing is cached
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesVayAnalyzer());
  }
}
