/*
 * Creates WeightsWorkoutMetricViewModel instances from a provider of the app Context and a
 * provider of WeightsWorkoutManager. get() resolves both and passes them to newInstance, which
 * invokes the constructor, so each get() call yields a distinct view model.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout;

import android.content.Context;

import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeightsWorkoutMetricViewModel_Factory implements Provider {
  private final Provider<Context> appContextProvider;

  private final Provider<WeightsWorkoutManager> workoutManagerProvider;

  public WeightsWorkoutMetricViewModel_Factory(Provider<Context> appContextProvider,
      Provider<WeightsWorkoutManager> workoutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public WeightsWorkoutMetricViewModel get() {
    // The context is resolved before the manager, which matches the constructor's parameter order.
    return newInstance(appContextProvider.get(), workoutManagerProvider.get());
  }

  public static WeightsWorkoutMetricViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<WeightsWorkoutManager> workoutManagerProvider) {
    return new WeightsWorkoutMetricViewModel_Factory(appContextProvider, workoutManagerProvider);
  }

  // Static entry point for callers that already hold both dependencies rather than their
  // providers.
  public static WeightsWorkoutMetricViewModel newInstance(Context appContext,
      WeightsWorkoutManager workoutManager) {
    return new WeightsWorkoutMetricViewModel(appContext, workoutManager);
  }
}
