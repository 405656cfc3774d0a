/*
 * Yields the DataCollector that SupportModule's provideWorkoutDataCollector builds from a Context
 * and a WorkoutSummaryRepository. Both providers are stored at construction and resolved only in
 * get(). That method passes them, with the module, to the static provideWorkoutDataCollector.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.support.DataCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideWorkoutDataCollectorFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;


  /**
   * The two providers have different generic types, so passing them in the wrong order does not
   * compile.
   */
  public SupportModule_ProvideWorkoutDataCollectorFactory(final SupportModule module,
                                                          final Provider<Context> contextProvider,
                                                          final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
  }


  public static SupportModule_ProvideWorkoutDataCollectorFactory create(final SupportModule module,
                                                                        final Provider<Context> contextProvider,
                                                                        final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider) {
    return new SupportModule_ProvideWorkoutDataCollectorFactory(module, contextProvider,
                                                                workoutSummaryRepositoryProvider);
  }


  /**
   * The module receives the context and then the repository, in that order;
   * Preconditions.checkNotNull turns a null collector into a NullPointerException.
   */
  public static DataCollector provideWorkoutDataCollector(final SupportModule instance,
                                                          final Context context,
                                                          final WorkoutSummaryRepository workoutSummaryRepository) {
    return Preconditions.checkNotNull(
        instance.provideWorkoutDataCollector(context, workoutSummaryRepository));
  }


  /**
   * Context is resolved before the repository, so if the context provider throws, the repository
   * provider is never called. Nothing is cached, so each call reaches the module again.
   */
  @Override
  public DataCollector get() {
    return provideWorkoutDataCollector(module, contextProvider.get(),
                                       workoutSummaryRepositoryProvider.get());
  }

}
