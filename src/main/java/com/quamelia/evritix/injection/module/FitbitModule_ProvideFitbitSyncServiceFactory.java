/*
 * Supplies the Fitbit SportAppSyncService by pulling six dependencies from their providers and
 * passing them to FitbitModule.provideFitbitSyncService. Construction, via create() or the
 * constructor, only stores the module and the providers, and nothing is resolved until get(). Each
 * get() call resolves every provider again and runs the module method again, so any reuse of the
 * service depends on whatever holds this factory. The static provideFitbitSyncService lets a
 * caller supply ready-made dependencies and skip the providers entirely.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.fitbit.FitbitManager;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.sync_apps.SportAppSyncService;
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor;
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitSyncServiceFactory implements Provider<SportAppSyncService> {
  private final FitbitModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<FitbitManager> fitbitManagerProvider;

  private final Provider<FitbitWorkoutsRepository> fitbitWorkoutsRepositoryProvider;

  private final Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider;

  /**
   * Typed as FitbitInteractor; its value reaches the module method through the parameter named
   * fitbitRepository.
   */
  private final Provider<FitbitInteractor> fitbitInteractorProvider;

  private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;

  public FitbitModule_ProvideFitbitSyncServiceFactory(FitbitModule module,
      Provider<SessionStore> sessionStoreProvider, Provider<FitbitManager> fitbitManagerProvider,
      Provider<FitbitWorkoutsRepository> fitbitWorkoutsRepositoryProvider,
      Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider,
      Provider<FitbitInteractor> fitbitInteractorProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.fitbitManagerProvider = fitbitManagerProvider;
    this.fitbitWorkoutsRepositoryProvider = fitbitWorkoutsRepositoryProvider;
    this.fitbitConfigRepositoryProvider = fitbitConfigRepositoryProvider;
    this.fitbitInteractorProvider = fitbitInteractorProvider;
    this.analyticsMgrProvider = analyticsMgrProvider;
  }

  @Override
  public SportAppSyncService get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, session store first and analytics manager last. If one throws, the later providers
    // are never called and no service is built.
    return provideFitbitSyncService(module, sessionStoreProvider.get(), fitbitManagerProvider.get(), fitbitWorkoutsRepositoryProvider.get(), fitbitConfigRepositoryProvider.get(), fitbitInteractorProvider.get(), analyticsMgrProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same seven arguments in the same order.
   */
  public static FitbitModule_ProvideFitbitSyncServiceFactory create(FitbitModule module,
      Provider<SessionStore> sessionStoreProvider, Provider<FitbitManager> fitbitManagerProvider,
      Provider<FitbitWorkoutsRepository> fitbitWorkoutsRepositoryProvider,
      Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider,
      Provider<FitbitInteractor> fitbitInteractorProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider) {
    return new FitbitModule_ProvideFitbitSyncServiceFactory(module, sessionStoreProvider, fitbitManagerProvider, fitbitWorkoutsRepositoryProvider, fitbitConfigRepositoryProvider, fitbitInteractorProvider, analyticsMgrProvider);
  }

  /**
   * A null from the module method fails here with an exception instead of reaching whoever asked
   * for the sync service.
   */
  public static SportAppSyncService provideFitbitSyncService(FitbitModule instance,
      SessionStore sessionStore, FitbitManager fitbitManager,
      FitbitWorkoutsRepository fitbitWorkoutsRepository,
      FitbitConfigRepository fitbitConfigRepository, FitbitInteractor fitbitRepository,
      LegacyAnalyticsMgr analyticsMgr) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideFitbitSyncService(sessionStore, fitbitManager, fitbitWorkoutsRepository, fitbitConfigRepository, fitbitRepository, analyticsMgr));
  }
}
