/*
 * Supplies an AppsAndServicesManager built from three managers. get() resolves the Google Fit,
 * Fitbit and Strava providers in that order and passes the values, with the AppsAndServicesModule,
 * to the static provideAppsAndServicesManager. That helper calls the module and rejects a null
 * result. No instance is cached here, so repeated get() calls reach the module every time.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.fitbit.FitbitManager;
import com.quamelia.evritix.managers.apps.AppsAndServicesManager;
import com.quamelia.evritix.strava.StravaManager;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppsAndServicesModule_ProvideAppsAndServicesManagerFactory implements Provider<AppsAndServicesManager> {
  private final AppsAndServicesModule module;

  private final Provider<GoogleFitManager> googleFitManagerProvider;

  private final Provider<FitbitManager> fitbitManagerProvider;

  private final Provider<StravaManager> stravaManagerProvider;

  /**
   * The constructor, like create, only stores references; the providers stay unresolved until
   * get().
   */
  public AppsAndServicesModule_ProvideAppsAndServicesManagerFactory(AppsAndServicesModule module,
      Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<FitbitManager> fitbitManagerProvider, Provider<StravaManager> stravaManagerProvider) {
    this.module = module;
    this.googleFitManagerProvider = googleFitManagerProvider;
    this.fitbitManagerProvider = fitbitManagerProvider;
    this.stravaManagerProvider = stravaManagerProvider;
  }

  @Override
  public AppsAndServicesManager get() {
    // If the Google Fit provider throws, the Fitbit and Strava providers are never asked, because
    // Java evaluates arguments left to right.
    return provideAppsAndServicesManager(module, googleFitManagerProvider.get(), fitbitManagerProvider.get(), stravaManagerProvider.get());
  }

  public static AppsAndServicesModule_ProvideAppsAndServicesManagerFactory create(
      AppsAndServicesModule module, Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<FitbitManager> fitbitManagerProvider,
      Provider<StravaManager> stravaManagerProvider) {
    return new AppsAndServicesModule_ProvideAppsAndServicesManagerFactory(module, googleFitManagerProvider, fitbitManagerProvider, stravaManagerProvider);
  }

  /**
   * Accepts concrete managers and forwards them unchanged in the same order. The module's return
   * value goes through Preconditions.checkNotNullFromProvides.
   */
  public static AppsAndServicesManager provideAppsAndServicesManager(AppsAndServicesModule instance,
      GoogleFitManager googleFitManager, FitbitManager fitbitManager,
      StravaManager stravaManager) {
    // A null return from the module becomes a NullPointerException raised by Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsAndServicesManager(googleFitManager, fitbitManager, stravaManager));
  }
}
