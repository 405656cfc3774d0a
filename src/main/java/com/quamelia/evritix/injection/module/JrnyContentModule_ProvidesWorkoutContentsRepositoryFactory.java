/*
 * Builds a WorkoutContentsRepository from four dependencies: a ContentUpdateNotifier, an
 * ApiWrapper, an AutoAdjustRoutesStore and a WorkoutContentsParamsStateValidator, the type the
 * workout validator factory supplies. These are passed with the JrnyContentModule instance to the
 * module's providesWorkoutContentsRepository. Setup through create or the constructor only records
 * references. get() does the resolving and goes through the static method, so every route ends in
 * the same non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsParamsStateValidator;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository;
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesWorkoutContentsRepositoryFactory implements Provider<WorkoutContentsRepository> {
  private final JrnyContentModule module;

  private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider;

  /**
   * Unwrapped last in get(), after the notifier, API wrapper and routes store have been resolved.
   */
  private final Provider<WorkoutContentsParamsStateValidator> workoutContentsParamsStateValidatorProvider;

  public JrnyContentModule_ProvidesWorkoutContentsRepositoryFactory(JrnyContentModule module,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider,
      Provider<WorkoutContentsParamsStateValidator> workoutContentsParamsStateValidatorProvider) {
    this.module = module;
    this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.autoAdjustRoutesStoreProvider = autoAdjustRoutesStoreProvider;
    this.workoutContentsParamsStateValidatorProvider = workoutContentsParamsStateValidatorProvider;
  }

  @Override
  public WorkoutContentsRepository get() {
    // Providers resolve left to right in argument order; an exception from any of them ends the
    // call before the module is reached.
    return providesWorkoutContentsRepository(module, contentUpdateNotifierProvider.get(), apiWrapperProvider.get(), autoAdjustRoutesStoreProvider.get(), workoutContentsParamsStateValidatorProvider.get());
  }

  public static JrnyContentModule_ProvidesWorkoutContentsRepositoryFactory create(
      JrnyContentModule module,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider,
      Provider<WorkoutContentsParamsStateValidator> workoutContentsParamsStateValidatorProvider) {
    return new JrnyContentModule_ProvidesWorkoutContentsRepositoryFactory(module, contentUpdateNotifierProvider, apiWrapperProvider, autoAdjustRoutesStoreProvider, workoutContentsParamsStateValidatorProvider);
  }

  public static WorkoutContentsRepository providesWorkoutContentsRepository(JrnyContentModule instance,
      ContentUpdateNotifier contentUpdateNotifier, ApiWrapper apiWrapper,
      AutoAdjustRoutesStore autoAdjustRoutesStore,
      WorkoutContentsParamsStateValidator workoutContentsParamsStateValidator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // caller sees a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkoutContentsRepository(contentUpdateNotifier, apiWrapper, autoAdjustRoutesStore, workoutContentsParamsStateValidator));
  }
}
