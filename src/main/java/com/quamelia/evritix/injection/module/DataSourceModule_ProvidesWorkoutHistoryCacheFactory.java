/*
 * Builds a WorkoutHistoryCache by handing a WorkoutHistoryMapper to the module's
 * providesWorkoutHistoryCache method. get() pulls the mapper from its provider at call time, while
 * the static method takes ready values and applies the same null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryCache;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataSourceModule_ProvidesWorkoutHistoryCacheFactory implements Provider {
  private final DataSourceModule module;

  private final Provider<WorkoutHistoryMapper> workoutHistoryMapperProvider;

  public DataSourceModule_ProvidesWorkoutHistoryCacheFactory(DataSourceModule module,
      Provider<WorkoutHistoryMapper> workoutHistoryMapperProvider) {
    this.module = module;
    this.workoutHistoryMapperProvider = workoutHistoryMapperProvider;
  }

  public static DataSourceModule_ProvidesWorkoutHistoryCacheFactory create(DataSourceModule module,
      Provider<WorkoutHistoryMapper> workoutHistoryMapperProvider) {
    return new DataSourceModule_ProvidesWorkoutHistoryCacheFactory(module, workoutHistoryMapperProvider);
  }

  public static WorkoutHistoryCache providesWorkoutHistoryCache(DataSourceModule instance,
      WorkoutHistoryMapper workoutHistoryMapper) {
    // A null from the module method becomes a NullPointerException here, so no caller receives a
    // null cache.
    return Preconditions.checkNotNull(instance.providesWorkoutHistoryCache(workoutHistoryMapper));
  }

  @Override
  public WorkoutHistoryCache get() {
    // No result is kept, so every call fetches the mapper again and re-runs the module method.
    return providesWorkoutHistoryCache(module, workoutHistoryMapperProvider.get());
  }
}
