/*
 * Supplies a SportAppsSyncServiceWrapper that AppModule builds from two SportAppSyncService
 * instances, each taken from its own Provider. get() resolves both and passes them through the
 * static method to the module, which rejects a null result. The two dependencies share one type,
 * so only their position tells them apart.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.sync_apps.SportAppSyncService;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSportAppsSyncServiceWrapperFactory implements Provider<SportAppsSyncServiceWrapper> {
  private final AppModule module;

  private final Provider<SportAppSyncService> fitbitSyncServiceProvider;

  private final Provider<SportAppSyncService> googleFitSyncServiceProvider;

  /**
   * Both providers have the same generic type, so swapping these two arguments still compiles but
   * hands each service to the wrong slot. Keep the order identical in create, the static method
   * and get().
   */
  public AppModule_ProvideSportAppsSyncServiceWrapperFactory(AppModule module,
      Provider<SportAppSyncService> fitbitSyncServiceProvider,
      Provider<SportAppSyncService> googleFitSyncServiceProvider) {
    this.module = module;
    this.fitbitSyncServiceProvider = fitbitSyncServiceProvider;
    this.googleFitSyncServiceProvider = googleFitSyncServiceProvider;
  }

  public static AppModule_ProvideSportAppsSyncServiceWrapperFactory create(AppModule module,
      Provider<SportAppSyncService> fitbitSyncServiceProvider,
      Provider<SportAppSyncService> googleFitSyncServiceProvider) {
    return new AppModule_ProvideSportAppsSyncServiceWrapperFactory(module, fitbitSyncServiceProvider, googleFitSyncServiceProvider);
  }

  /**
   * First service argument is the one stored as fitbitSyncService and second as
   * googleFitSyncService; the compiler cannot check which is which.
   */
  public static SportAppsSyncServiceWrapper provideSportAppsSyncServiceWrapper(AppModule module,
      SportAppSyncService fitbitSyncService, SportAppSyncService googleFitSyncService) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSportAppsSyncServiceWrapper(fitbitSyncService, googleFitSyncService));
  }

  @Override
  public SportAppsSyncServiceWrapper get() {
    // Queries the fitbit provider before the googleFit provider, because Java evaluates arguments
    // left to right.
    return provideSportAppsSyncServiceWrapper(module, fitbitSyncServiceProvider.get(), googleFitSyncServiceProvider.get());
  }
}
