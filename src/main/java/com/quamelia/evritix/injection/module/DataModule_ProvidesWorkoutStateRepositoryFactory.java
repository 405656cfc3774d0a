/*
 * Supplies the WorkoutStateRepository by calling the argument-free
 * DataModule.providesWorkoutStateRepository and rejecting a null result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.service.workout.state.WorkoutStateRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesWorkoutStateRepositoryFactory implements Provider<WorkoutStateRepository> {
  private final DataModule module;

  public DataModule_ProvidesWorkoutStateRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WorkoutStateRepository get() {
    // Nothing is cached here, so whether repeated get calls share one repository depends on the
    // module or on scoping around this provider.
    return providesWorkoutStateRepository(module);
  }

  public static DataModule_ProvidesWorkoutStateRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidesWorkoutStateRepositoryFactory(module);
  }

  public static WorkoutStateRepository providesWorkoutStateRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorkoutStateRepository());
  }
}
