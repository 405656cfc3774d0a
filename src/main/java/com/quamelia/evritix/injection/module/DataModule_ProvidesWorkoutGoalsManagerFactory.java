/*
 * Supplies a WorkoutGoalsSaver by resolving an ApiWrapper, a PickerBarDataStore and a CacheManager
 * in get and passing them to DataModule.providesWorkoutGoalsManager. The module's result is
 * null-checked before return. The static providesWorkoutGoalsManager offers the same path to
 * callers holding the three objects.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * The type handed out is WorkoutGoalsSaver; the module method chooses the concrete object behind
 * it.
 */
public final class DataModule_ProvidesWorkoutGoalsManagerFactory implements Provider<WorkoutGoalsSaver> {
  private final DataModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public DataModule_ProvidesWorkoutGoalsManagerFactory(DataModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public WorkoutGoalsSaver get() {
    // The three providers are asked in the order api, picker bar store, cache on every call, and
    // this class caches nothing.
    return providesWorkoutGoalsManager(module, apiWrapperProvider.get(), pickerBarDataStoreProvider.get(), cacheManagerProvider.get());
  }

  public static DataModule_ProvidesWorkoutGoalsManagerFactory create(DataModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DataModule_ProvidesWorkoutGoalsManagerFactory(module, apiWrapperProvider, pickerBarDataStoreProvider, cacheManagerProvider);
  }

  public static WorkoutGoalsSaver providesWorkoutGoalsManager(DataModule instance,
      ApiWrapper apiWrapper, PickerBarDataStore pickerBarDataStore, CacheManager cacheManager) {
    // A null from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkoutGoalsManager(apiWrapper, pickerBarDataStore, cacheManager));
  }
}
