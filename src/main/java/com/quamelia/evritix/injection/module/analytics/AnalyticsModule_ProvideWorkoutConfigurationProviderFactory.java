/*
 * Supplies WorkoutState from a WorkoutServiceWrapper source and a LastSummaryIdStorage through
 * AnalyticsModule.provideWorkoutConfigurationProvider. The storage is resolved first, but the
 * wrapper goes to the module as the Provider itself. The static method then rejects a null module
 * result.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.WorkoutState;

public final class AnalyticsModule_ProvideWorkoutConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Passed on unresolved, so this factory never creates a wrapper itself.
    */
   private final Provider<WorkoutServiceWrapper> workoutServiceWrapperProvider;

   private final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider;

   public AnalyticsModule_ProvideWorkoutConfigurationProviderFactory(AnalyticsModule module,
         Provider<WorkoutServiceWrapper> workoutServiceWrapperProvider, Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider) {
      super();
      this.module = module;
      this.workoutServiceWrapperProvider = workoutServiceWrapperProvider;
      this.lastSummaryIdStorageProvider = lastSummaryIdStorageProvider;
   }

   public static AnalyticsModule_ProvideWorkoutConfigurationProviderFactory create(
         AnalyticsModule module, Provider<WorkoutServiceWrapper> workoutServiceWrapperProvider,
         Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider) {
      return new AnalyticsModule_ProvideWorkoutConfigurationProviderFactory(module, workoutServiceWrapperProvider, lastSummaryIdStorageProvider);
   }

   /**
    * Takes the wrapper as a javax.inject Provider, not a resolved value, so the module decides
    * when, and how often, to call get on it.
    */
   public static WorkoutState provideWorkoutConfigurationProvider(AnalyticsModule instance,
         Provider<WorkoutServiceWrapper> workoutServiceWrapperProvider, LastSummaryIdStorage lastSummaryIdStorage) {
      return Preconditions.checkNotNullFromProvides(instance.provideWorkoutConfigurationProvider(workoutServiceWrapperProvider, lastSummaryIdStorage));
   }

   @Override
   public WorkoutState get() {
      // Only lastSummaryIdStorageProvider is resolved here; the wrapper Provider is passed through
      // unresolved.
      return provideWorkoutConfigurationProvider(module, workoutServiceWrapperProvider, lastSummaryIdStorageProvider.get());
   }
}
