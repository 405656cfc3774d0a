/*
 * Builds WeightsWorkoutChecklistViewModel objects from a provider of WeightsWorkoutManager. get()
 * resolves the manager and hands it to newInstance, which calls the constructor, so every get()
 * returns a new view model. The static create and newInstance give entry points to callers that
 * hold either the provider or the manager itself.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout;

import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeightsWorkoutChecklistViewModel_Factory implements Provider {
  private final Provider<WeightsWorkoutManager> workoutManagerProvider;

  public WeightsWorkoutChecklistViewModel_Factory(
      Provider<WeightsWorkoutManager> workoutManagerProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public WeightsWorkoutChecklistViewModel get() {
    return newInstance(workoutManagerProvider.get());
  }

  public static WeightsWorkoutChecklistViewModel_Factory create(
      Provider<WeightsWorkoutManager> workoutManagerProvider) {
    return new WeightsWorkoutChecklistViewModel_Factory(workoutManagerProvider);
  }

  public static WeightsWorkoutChecklistViewModel newInstance(
      WeightsWorkoutManager workoutManager) {
    return new WeightsWorkoutChecklistViewModel(workoutManager);
  }
}
