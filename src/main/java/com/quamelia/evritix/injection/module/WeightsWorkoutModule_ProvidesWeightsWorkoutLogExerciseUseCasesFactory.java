/*
 * Creates WeightsWorkoutLogExerciseUseCases through WeightsWorkoutModule from a
 * WeightsWorkoutManager, a Context and a SessionStore. Construction only stores the providers.
 * get() resolves them and forwards them through the static method to the module, where a null
 * result becomes a NullPointerException. Nothing is retained between calls, so each get() asks the
 * module anew.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesWeightsWorkoutLogExerciseUseCasesFactory implements Provider<WeightsWorkoutLogExerciseUseCases> {
  private final WeightsWorkoutModule module;

  private final Provider<WeightsWorkoutManager> workoutManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public WeightsWorkoutModule_ProvidesWeightsWorkoutLogExerciseUseCasesFactory(
      WeightsWorkoutModule module, Provider<WeightsWorkoutManager> workoutManagerProvider,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.workoutManagerProvider = workoutManagerProvider;
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Equivalent to calling the constructor, and no provider is asked for a value until get().
   */
  public static WeightsWorkoutModule_ProvidesWeightsWorkoutLogExerciseUseCasesFactory create(
      WeightsWorkoutModule module, Provider<WeightsWorkoutManager> workoutManagerProvider,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider) {
    return new WeightsWorkoutModule_ProvidesWeightsWorkoutLogExerciseUseCasesFactory(module, workoutManagerProvider, contextProvider, sessionStoreProvider);
  }

  /**
   * Static form for callers with resolved dependencies. The argument order matches
   * module.providesWeightsWorkoutLogExerciseUseCases, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static WeightsWorkoutLogExerciseUseCases providesWeightsWorkoutLogExerciseUseCases(
      WeightsWorkoutModule module, WeightsWorkoutManager workoutManager, Context context,
      SessionStore sessionStore) {
    return Preconditions.checkNotNullFromProvides(module.providesWeightsWorkoutLogExerciseUseCases(workoutManager, context, sessionStore));
  }

  @Override
  public WeightsWorkoutLogExerciseUseCases get() {
    // The providers are resolved in the order manager, Context, SessionStore, matching the
    // module's parameters. Because all three types differ, passing them in the wrong order fails
    // to compile rather than handing over the wrong object.
    return providesWeightsWorkoutLogExerciseUseCases(module, workoutManagerProvider.get(), contextProvider.get(), sessionStoreProvider.get());
  }
}
