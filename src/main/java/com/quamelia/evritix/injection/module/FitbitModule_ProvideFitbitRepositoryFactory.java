/*
 * Supplies a FitbitInteractor by resolving a FitbitSyncApi from its provider and handing it to
 * FitbitModule.provideFitbitRepository. Construction through create() or the constructor only
 * stores the module and the provider. The factory keeps no instance, so each get() call builds
 * through the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.FitbitSyncApi;
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitRepositoryFactory implements Provider<FitbitInteractor> {
  private final FitbitModule module;

  /**
   * The FitbitSyncApi is requested only when get() runs, not when the factory is constructed, so
   * it need not be ready yet.
   */
  private final Provider<FitbitSyncApi> fitbitSyncApiProvider;

  public FitbitModule_ProvideFitbitRepositoryFactory(FitbitModule module,
      Provider<FitbitSyncApi> fitbitSyncApiProvider) {
    this.module = module;
    this.fitbitSyncApiProvider = fitbitSyncApiProvider;
  }

  @Override
  public FitbitInteractor get() {
    return provideFitbitRepository(module, fitbitSyncApiProvider.get());
  }

  public static FitbitModule_ProvideFitbitRepositoryFactory create(FitbitModule module,
      Provider<FitbitSyncApi> fitbitSyncApiProvider) {
    return new FitbitModule_ProvideFitbitRepositoryFactory(module, fitbitSyncApiProvider);
  }

  public static FitbitInteractor provideFitbitRepository(FitbitModule instance,
      FitbitSyncApi fitbitSyncApi) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideFitbitRepository(fitbitSyncApi));
  }
}
