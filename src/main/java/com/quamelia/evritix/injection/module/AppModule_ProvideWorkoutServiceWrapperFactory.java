/*
 * Supplies a WorkoutServiceWrapper by resolving the picker-bar store, console connection wrapper
 * and weights engine providers and passing them to AppModule.provideWorkoutServiceWrapper. get()
 * does the resolving, and the static method makes the module call and does the null check, so the
 * two steps can be used apart. Nothing is memoised, so repeated get() calls repeat the whole
 * chain.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideWorkoutServiceWrapperFactory implements Provider<WorkoutServiceWrapper> {
  private final AppModule module;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<ConsoleConnectionWrapper> consoleConnectionWrapperProvider;

  private final Provider<WeightsWorkoutEngine> weightsWorkoutEngineProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public AppModule_ProvideWorkoutServiceWrapperFactory(AppModule module,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ConsoleConnectionWrapper> consoleConnectionWrapperProvider,
      Provider<WeightsWorkoutEngine> weightsWorkoutEngineProvider) {
    this.module = module;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.consoleConnectionWrapperProvider = consoleConnectionWrapperProvider;
    this.weightsWorkoutEngineProvider = weightsWorkoutEngineProvider;
  }

  @Override
  public WorkoutServiceWrapper get() {
    // The three providers are queried in the order picker bar, console connection, weights engine,
    // each once per call.
    return provideWorkoutServiceWrapper(module, pickerBarDataStoreProvider.get(), consoleConnectionWrapperProvider.get(), weightsWorkoutEngineProvider.get());
  }

  public static AppModule_ProvideWorkoutServiceWrapperFactory create(AppModule module,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ConsoleConnectionWrapper> consoleConnectionWrapperProvider,
      Provider<WeightsWorkoutEngine> weightsWorkoutEngineProvider) {
    return new AppModule_ProvideWorkoutServiceWrapperFactory(module, pickerBarDataStoreProvider, consoleConnectionWrapperProvider, weightsWorkoutEngineProvider);
  }

  /**
   * Static, so code holding ready instances can skip the providers; the module instance must be
   * passed explicitly.
   */
  public static WorkoutServiceWrapper provideWorkoutServiceWrapper(AppModule instance,
      PickerBarDataStore pickerBarDataStore, ConsoleConnectionWrapper consoleConnectionWrapper,
      WeightsWorkoutEngine weightsWorkoutEngine) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // dependency further on.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutServiceWrapper(pickerBarDataStore, consoleConnectionWrapper, weightsWorkoutEngine));
  }
}
