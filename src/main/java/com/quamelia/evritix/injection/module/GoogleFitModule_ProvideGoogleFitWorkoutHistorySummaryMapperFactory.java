/*
 * Supplies a GoogleFitWorkoutHistorySummaryMapper from GoogleFitModule, which needs no other
 * dependencies, so only the module is stored. Each get() call invokes the module method again
 * rather than reusing a mapper.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitWorkoutHistorySummaryMapperFactory implements Provider<GoogleFitWorkoutHistorySummaryMapper> {
  private final GoogleFitModule module;

  public GoogleFitModule_ProvideGoogleFitWorkoutHistorySummaryMapperFactory(GoogleFitModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitWorkoutHistorySummaryMapper get() {
    return provideGoogleFitWorkoutHistorySummaryMapper(module);
  }

  public static GoogleFitModule_ProvideGoogleFitWorkoutHistorySummaryMapperFactory create(
      GoogleFitModule module) {
    return new GoogleFitModule_ProvideGoogleFitWorkoutHistorySummaryMapperFactory(module);
  }

  /**
   * The module is the only input; if its method returns null, an exception is thrown instead of a
   * mapper being returned.
   */
  public static GoogleFitWorkoutHistorySummaryMapper provideGoogleFitWorkoutHistorySummaryMapper(
      GoogleFitModule instance) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitWorkoutHistorySummaryMapper());
  }
}
