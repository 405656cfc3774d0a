/*
 * Builds a WorkoutHistoryMapper from an application Context by calling the module's
 * providesWorkoutHistoryMapper method. The Context is read from its provider only when get() runs,
 * not when the factory is made.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataSourceModule_ProvidesWorkoutHistoryMapperFactory implements Provider {
  private final DataSourceModule module;

  private final Provider<Context> appContextProvider;

  public DataSourceModule_ProvidesWorkoutHistoryMapperFactory(DataSourceModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static DataSourceModule_ProvidesWorkoutHistoryMapperFactory create(DataSourceModule module,
      Provider<Context> appContextProvider) {
    return new DataSourceModule_ProvidesWorkoutHistoryMapperFactory(module, appContextProvider);
  }

  public static WorkoutHistoryMapper providesWorkoutHistoryMapper(DataSourceModule instance,
      Context appContext) {
    // Throws NullPointerException if the module method returns null instead of passing the null
    // on.
    return Preconditions.checkNotNull(instance.providesWorkoutHistoryMapper(appContext));
  }

  @Override
  public WorkoutHistoryMapper get() {
    // Each call re-reads the Context provider, and nothing is cached.
    return providesWorkoutHistoryMapper(module, appContextProvider.get());
  }
}
