/*
 * Produces a WorkoutsRepository from an ApiWrapper and a WorkoutHistoryMapper by calling
 * AppModule.provideWorkoutsRepository, resolving both providers afresh on each get().
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper;
import com.quamelia.evritix.sync_apps.WorkoutsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideWorkoutsRepositoryFactory implements Provider<WorkoutsRepository> {
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<WorkoutHistoryMapper> workoutHistoryMapperProvider;

  public AppModule_ProvideWorkoutsRepositoryFactory(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<WorkoutHistoryMapper> workoutHistoryMapperProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.workoutHistoryMapperProvider = workoutHistoryMapperProvider;
  }

  @Override
  public WorkoutsRepository get() {
    // apiWrapper is resolved before workoutHistoryMapper, following argument order; if the first
    // throws, the second is never asked.
    return provideWorkoutsRepository(module, apiWrapperProvider.get(), workoutHistoryMapperProvider.get());
  }

  public static AppModule_ProvideWorkoutsRepositoryFactory create(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<WorkoutHistoryMapper> workoutHistoryMapperProvider) {
    return new AppModule_ProvideWorkoutsRepositoryFactory(module, apiWrapperProvider, workoutHistoryMapperProvider);
  }

  /**
   * Usable directly with instances already in hand, without provider lookups.
   */
  public static WorkoutsRepository provideWorkoutsRepository(AppModule instance,
      ApiWrapper apiWrapper, WorkoutHistoryMapper workoutHistoryMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsRepository(apiWrapper, workoutHistoryMapper));
  }
}
