/*
 * Supplies WorkoutSummaryRepository instances: get() resolves a Context and a SharedFileManager
 * and passes them, with the AppModule, to the module's providesWorkoutSummaryRepository, whose
 * result must not be null.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.SharedFileManager;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesWorkoutSummaryRepositoryFactory implements Provider<WorkoutSummaryRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedFileManager> sharedFileManagerProvider;

  /**
   * Stores the module and both providers without resolving or checking them.
   */
  public AppModule_ProvidesWorkoutSummaryRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedFileManager> sharedFileManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedFileManagerProvider = sharedFileManagerProvider;
  }

  @Override
  public WorkoutSummaryRepository get() {
    // Context is resolved before SharedFileManager, following argument order; nothing is cached,
    // so every get() asks both providers again.
    return providesWorkoutSummaryRepository(module, contextProvider.get(), sharedFileManagerProvider.get());
  }

  public static AppModule_ProvidesWorkoutSummaryRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedFileManager> sharedFileManagerProvider) {
    return new AppModule_ProvidesWorkoutSummaryRepositoryFactory(module, contextProvider, sharedFileManagerProvider);
  }

  /**
   * Takes resolved instances so the repository can be built without providers. The module result
   * is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static WorkoutSummaryRepository providesWorkoutSummaryRepository(AppModule instance,
      Context context, SharedFileManager sharedFileManager) {
    // A null from the module throws a NullPointerException from Preconditions instead of letting a
    // null repository reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkoutSummaryRepository(context, sharedFileManager));
  }
}
