package com.quamelia.evritix.injection.module;

import listener.VayAnalyzerListener;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Provider for VayAnalyzerListener, with the module as its only dependency.
 */
public final class WeightsWorkoutModule_ProvidesVayListenerFactory implements Provider<VayAnalyzerListener> {
  private final WeightsWorkoutModule module;

  public WeightsWorkoutModule_ProvidesVayListenerFactory(WeightsWorkoutModule module) {
    this.module = module;
  }

  @Override
  public VayAnalyzerListener get() {
    return providesVayListener(module);
  }

  public static WeightsWorkoutModule_ProvidesVayListenerFactory create(WeightsWorkoutModule module) {
    return new WeightsWorkoutModule_ProvidesVayListenerFactory(module);
  }

  public static VayAnalyzerListener providesVayListener(WeightsWorkoutModule instance) {
    // Each call asks the module for a listener and passes it through Preconditions.checkNotNullFromProvides; no instance is held by
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesVayListener());
  }
}
