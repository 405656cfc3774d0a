/*
 * Supplies the Google Fit SportAppSyncService, which GoogleFitModule builds from seven
 * collaborators covering session state, Google Fit access and authorisation, workout history,
 * summary mapping, configuration and analytics. Construction through create() or the constructor
 * only stores the module and the providers. On get(), every provider is resolved in parameter
 * order and the results go straight to the module method, whose output must be non-null. No
 * instance is retained, so repeated get() calls build the service repeatedly.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.sync_apps.SportAppSyncService;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManager;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitSyncServiceFactory implements Provider<SportAppSyncService> {
  private final GoogleFitModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<GoogleFitManager> googleFitManagerProvider;

  private final Provider<GoogleFitAuthManager> googleFitAuthManagerProvider;

  /**
   * The field name differs from its type: it yields a GoogleFitWorkoutsHistoryRepository, which
   * the module method receives as its googleFitRepository argument.
   */
  private final Provider<GoogleFitWorkoutsHistoryRepository> googleFitDbRepositoryProvider;

  /**
   * The GoogleFitWorkoutSummaryMapper reaches the module as the argument named workoutMapper.
   */
  private final Provider<GoogleFitWorkoutSummaryMapper> googleFitWorkoutSummaryMapperProvider;

  private final Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  public GoogleFitModule_ProvideGoogleFitSyncServiceFactory(GoogleFitModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<GoogleFitAuthManager> googleFitAuthManagerProvider,
      Provider<GoogleFitWorkoutsHistoryRepository> googleFitDbRepositoryProvider,
      Provider<GoogleFitWorkoutSummaryMapper> googleFitWorkoutSummaryMapperProvider,
      Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.googleFitManagerProvider = googleFitManagerProvider;
    this.googleFitAuthManagerProvider = googleFitAuthManagerProvider;
    this.googleFitDbRepositoryProvider = googleFitDbRepositoryProvider;
    this.googleFitWorkoutSummaryMapperProvider = googleFitWorkoutSummaryMapperProvider;
    this.googleFitConfigRepositoryProvider = googleFitConfigRepositoryProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
  }

  @Override
  public SportAppSyncService get() {
    // Java evaluates these arguments left to right, so the session store is resolved first and the
    // legacy analytics manager last. If any provider throws, the remaining ones are not queried
    // and no service is built.
    return provideGoogleFitSyncService(module, sessionStoreProvider.get(), googleFitManagerProvider.get(), googleFitAuthManagerProvider.get(), googleFitDbRepositoryProvider.get(), googleFitWorkoutSummaryMapperProvider.get(), googleFitConfigRepositoryProvider.get(), legacyAnalyticsMgrProvider.get());
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor and only wraps them in a
   * new factory.
   */
  public static GoogleFitModule_ProvideGoogleFitSyncServiceFactory create(GoogleFitModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<GoogleFitAuthManager> googleFitAuthManagerProvider,
      Provider<GoogleFitWorkoutsHistoryRepository> googleFitDbRepositoryProvider,
      Provider<GoogleFitWorkoutSummaryMapper> googleFitWorkoutSummaryMapperProvider,
      Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    return new GoogleFitModule_ProvideGoogleFitSyncServiceFactory(module, sessionStoreProvider, googleFitManagerProvider, googleFitAuthManagerProvider, googleFitDbRepositoryProvider, googleFitWorkoutSummaryMapperProvider, googleFitConfigRepositoryProvider, legacyAnalyticsMgrProvider);
  }

  /**
   * Static path for callers that already hold all seven dependencies; the module receives them in
   * this order, and a null return raises an exception instead of reaching callers.
   */
  public static SportAppSyncService provideGoogleFitSyncService(GoogleFitModule instance,
      SessionStore sessionStore, GoogleFitManager googleFitManager,
      GoogleFitAuthManager authManager, GoogleFitWorkoutsHistoryRepository googleFitRepository,
      GoogleFitWorkoutSummaryMapper workoutMapper,
      GoogleFitConfigRepository googleFitConfigRepository, LegacyAnalyticsMgr legacyAnalyticsMgr) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitSyncService(sessionStore, googleFitManager, authManager, googleFitRepository, workoutMapper, googleFitConfigRepository, legacyAnalyticsMgr));
  }
}
