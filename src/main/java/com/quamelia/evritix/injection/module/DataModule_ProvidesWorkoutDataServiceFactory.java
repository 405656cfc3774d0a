/*
 * Supplies an IWorkoutDataService straight from DataModule.providesWorkoutDataService, which takes
 * no arguments, so the factory holds only the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.service.workoutData.IWorkoutDataService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesWorkoutDataServiceFactory implements Provider<IWorkoutDataService> {
  private final DataModule module;

  public DataModule_ProvidesWorkoutDataServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public IWorkoutDataService get() {
    // Each get calls the module again, and the static helper rejects a null result with a
    // NullPointerException.
    return providesWorkoutDataService(module);
  }

  public static DataModule_ProvidesWorkoutDataServiceFactory create(DataModule module) {
    return new DataModule_ProvidesWorkoutDataServiceFactory(module);
  }

  public static IWorkoutDataService providesWorkoutDataService(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorkoutDataService());
  }
}
