/*
 * Supplies a WorkoutContentsParamsStateValidator by resolving a NetworkStateManager and handing it
 * to the module's providesWorkoutContentsParamsStateValidator; it has the same shape as the
 * recommendations validator factory but yields a different validator type.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsParamsStateValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesWorkoutContentsParamsStateValidatorFactory implements Provider<WorkoutContentsParamsStateValidator> {
  private final JrnyContentModule module;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  public JrnyContentModule_ProvidesWorkoutContentsParamsStateValidatorFactory(
      JrnyContentModule module, Provider<NetworkStateManager> networkStateManagerProvider) {
    this.module = module;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  @Override
  public WorkoutContentsParamsStateValidator get() {
    // Each get() resolves the NetworkStateManager and calls the module again, because this class
    // keeps no built validator.
    return providesWorkoutContentsParamsStateValidator(module, networkStateManagerProvider.get());
  }

  public static JrnyContentModule_ProvidesWorkoutContentsParamsStateValidatorFactory create(
      JrnyContentModule module, Provider<NetworkStateManager> networkStateManagerProvider) {
    return new JrnyContentModule_ProvidesWorkoutContentsParamsStateValidatorFactory(module, networkStateManagerProvider);
  }

  public static WorkoutContentsParamsStateValidator providesWorkoutContentsParamsStateValidator(
      JrnyContentModule instance, NetworkStateManager networkStateManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkoutContentsParamsStateValidator(networkStateManager));
  }
}
