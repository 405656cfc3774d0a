/*
 * Builds a FitbitWorkoutsRepository from a WorkoutsRepository by calling the module's
 * provideFitbitHistory method, so the method name and the returned type differ. The
 * WorkoutsRepository is taken from its provider each time get() runs.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.sync_apps.WorkoutsRepository;
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitHistoryFactory implements Provider {
  private final FitbitModule module;

  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  public FitbitModule_ProvideFitbitHistoryFactory(FitbitModule module,
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.module = module;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  public static FitbitModule_ProvideFitbitHistoryFactory create(FitbitModule module,
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new FitbitModule_ProvideFitbitHistoryFactory(module, workoutsRepositoryProvider);
  }

  public static FitbitWorkoutsRepository provideFitbitHistory(FitbitModule instance,
      WorkoutsRepository workoutsRepository) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFitbitHistory(workoutsRepository));
  }

  @Override
  public FitbitWorkoutsRepository get() {
    // This factory caches no instance, so each call re-runs the module method.
    return provideFitbitHistory(module, workoutsRepositoryProvider.get());
  }
}
