/*
 * Supplies a GoogleFitWorkoutsHistoryRepository, which GoogleFitModule builds from a
 * GoogleFitWorkoutHistorySummaryMapper and a general WorkoutsRepository. The factory stores both
 * providers and resolves them, mapper first, each time get() is called, then hands them to the
 * module method. No result is kept, so every get() yields a fresh module call.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapper;
import com.quamelia.evritix.sync_apps.WorkoutsRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitWorkoutHistoryRepositoryFactory implements Provider<GoogleFitWorkoutsHistoryRepository> {
  private final GoogleFitModule module;

  private final Provider<GoogleFitWorkoutHistorySummaryMapper> mapperProvider;

  /**
   * Typed as the shared WorkoutsRepository; it reaches the module as the parameter named
   * repository.
   */
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  public GoogleFitModule_ProvideGoogleFitWorkoutHistoryRepositoryFactory(GoogleFitModule module,
      Provider<GoogleFitWorkoutHistorySummaryMapper> mapperProvider,
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public GoogleFitWorkoutsHistoryRepository get() {
    return provideGoogleFitWorkoutHistoryRepository(module, mapperProvider.get(), workoutsRepositoryProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static GoogleFitModule_ProvideGoogleFitWorkoutHistoryRepositoryFactory create(
      GoogleFitModule module, Provider<GoogleFitWorkoutHistorySummaryMapper> mapperProvider,
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new GoogleFitModule_ProvideGoogleFitWorkoutHistoryRepositoryFactory(module, mapperProvider, workoutsRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already built; a null return is rejected
   * with an exception.
   */
  public static GoogleFitWorkoutsHistoryRepository provideGoogleFitWorkoutHistoryRepository(
      GoogleFitModule instance, GoogleFitWorkoutHistorySummaryMapper mapper,
      WorkoutsRepository repository) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitWorkoutHistoryRepository(mapper, repository));
  }
}
