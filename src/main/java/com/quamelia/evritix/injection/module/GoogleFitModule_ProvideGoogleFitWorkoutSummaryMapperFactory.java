/*
 * Supplies a GoogleFitWorkoutSummaryMapper from GoogleFitModule with no further dependencies, so
 * only the module reference is kept. Nothing is cached, so every get() runs the module method once
 * more.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitWorkoutSummaryMapperFactory implements Provider<GoogleFitWorkoutSummaryMapper> {
  private final GoogleFitModule module;

  public GoogleFitModule_ProvideGoogleFitWorkoutSummaryMapperFactory(GoogleFitModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitWorkoutSummaryMapper get() {
    return provideGoogleFitWorkoutSummaryMapper(module);
  }

  public static GoogleFitModule_ProvideGoogleFitWorkoutSummaryMapperFactory create(
      GoogleFitModule module) {
    return new GoogleFitModule_ProvideGoogleFitWorkoutSummaryMapperFactory(module);
  }

  /**
   * Takes the module as its sole input; a null result raises an exception rather than being
   * returned.
   */
  public static GoogleFitWorkoutSummaryMapper provideGoogleFitWorkoutSummaryMapper(
      GoogleFitModule instance) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitWorkoutSummaryMapper());
  }
}
