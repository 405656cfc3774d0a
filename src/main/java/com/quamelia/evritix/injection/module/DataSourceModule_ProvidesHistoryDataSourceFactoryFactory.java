/*
 * Supplies a WorkoutHistoryDataSourceFactory from DataSourceModule rather than DataModule. It
 * builds it from a FirebaseConfigRepository, an ApiWrapper and a WorkoutHistoryCache. The instance
 * keeps the three providers and resolves them on each get. The static
 * providesHistoryDataSourceFactory takes the objects directly. Both paths null-check the module's
 * result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryCache;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataSourceModule_ProvidesHistoryDataSourceFactoryFactory implements Provider<WorkoutHistoryDataSourceFactory> {
  private final DataSourceModule module;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  /**
   * Yields the WorkoutHistoryCache passed to the module as its cache argument.
   */
  private final Provider<WorkoutHistoryCache> cacheProvider;

  public DataSourceModule_ProvidesHistoryDataSourceFactoryFactory(DataSourceModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<WorkoutHistoryCache> cacheProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WorkoutHistoryDataSourceFactory get() {
    // Providers are asked in the order config, api, cache. An exception from one stops the rest,
    // and nothing reaches the module.
    return providesHistoryDataSourceFactory(module, firebaseConfigRepositoryProvider.get(), apiWrapperProvider.get(), cacheProvider.get());
  }

  public static DataSourceModule_ProvidesHistoryDataSourceFactoryFactory create(
      DataSourceModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<WorkoutHistoryCache> cacheProvider) {
    return new DataSourceModule_ProvidesHistoryDataSourceFactoryFactory(module, firebaseConfigRepositoryProvider, apiWrapperProvider, cacheProvider);
  }

  public static WorkoutHistoryDataSourceFactory providesHistoryDataSourceFactory(
      DataSourceModule instance, FirebaseConfigRepository firebaseConfigRepository,
      ApiWrapper apiWrapper, WorkoutHistoryCache cache) {
    // Throws a NullPointerException rather than returning a null factory when the module yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesHistoryDataSourceFactory(firebaseConfigRepository, apiWrapper, cache));
  }
}
