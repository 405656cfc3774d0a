/*
 * Builds JournalPastWorkoutsViewModel instances for code that works through javax.inject.Provider.
 * The constructor, or the static create, stores sixteen providers, one for each view model
 * constructor parameter. get then asks each provider for a value and hands all sixteen to
 * newInstance, which calls the view model constructor. The factory keeps no state beyond those
 * final provider references, so one factory can serve any number of get calls, and each call
 * produces a fresh view model. newInstance can also be called on its own with objects that are
 * already built, which skips the providers entirely.
 */
package com.quamelia.evritix.viewmodel.journal;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.GooglePlayReviewManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.content.sub.FavoritesManager;
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.repository.RatingsRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

/**
 * Implementing Provider lets this factory be passed anywhere a Provider of the view model is
 * expected, so callers need not know about the sixteen dependencies behind it.
 */
public final class JournalPastWorkoutsViewModel_Factory implements Provider<JournalPastWorkoutsViewModel> {
  /**
   * Each field below is set once in the constructor and only read in get. The field order matches
   * the parameter order of the constructor, create and newInstance, which makes the four lists
   * easy to compare when a dependency is added or removed.
   */
  private final Provider<AppApplication> applicationProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider;

  private final Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider;

  private final Provider<TimeSettingsService> timeSettingsServiceProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<GooglePlayReviewManager> googlePlayReviewManagerProvider;

  /**
   * The tracker is typed as CompositeTracker from the analytics4 package even though the field
   * name carries the jrny prefix. Its resolved value reaches the view model as the
   * jrnyEventTracker argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Stores the providers without calling them or checking them for null, so building the factory
   * resolves nothing. A null provider shows up only as a NullPointerException once get runs.
   */
  public JournalPastWorkoutsViewModel_Factory(Provider<AppApplication> applicationProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<GooglePlayReviewManager> googlePlayReviewManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.workoutHistoryDataSourceFactoryProvider = workoutHistoryDataSourceFactoryProvider;
    this.workoutDetailsTableConfiguratorProvider = workoutDetailsTableConfiguratorProvider;
    this.timeSettingsServiceProvider = timeSettingsServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.googlePlayReviewManagerProvider = googlePlayReviewManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
  }

  /**
   * Each call resolves every provider again. Whether two view models share a dependency such as
   * the SessionStore therefore depends on how that provider is bound, not on this factory.
   */
  @Override
  public JournalPastWorkoutsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // the application first and the error utility last. If one provider throws, the ones after it
    // are never asked and no view model is built.
    return newInstance(applicationProvider.get(), apiWrapperProvider.get(), favoritesManagerProvider.get(), contentUpdateNotifierProvider.get(), legacyAnalyticsMgrProvider.get(), jrnyContentManagerProvider.get(), interactionListenerManagerProvider.get(), workoutHistoryDataSourceFactoryProvider.get(), workoutDetailsTableConfiguratorProvider.get(), timeSettingsServiceProvider.get(), cacheManagerProvider.get(), sessionStoreProvider.get(), googlePlayReviewManagerProvider.get(), jrnyEventTrackerProvider.get(), ratingsRepositoryProvider.get(), genericErrorUtilProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter list. It adds no caching or validation,
   * so create(...) and new JournalPastWorkoutsViewModel_Factory(...) behave the same.
   */
  public static JournalPastWorkoutsViewModel_Factory create(
      Provider<AppApplication> applicationProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<GooglePlayReviewManager> googlePlayReviewManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    return new JournalPastWorkoutsViewModel_Factory(applicationProvider, apiWrapperProvider, favoritesManagerProvider, contentUpdateNotifierProvider, legacyAnalyticsMgrProvider, jrnyContentManagerProvider, interactionListenerManagerProvider, workoutHistoryDataSourceFactoryProvider, workoutDetailsTableConfiguratorProvider, timeSettingsServiceProvider, cacheManagerProvider, sessionStoreProvider, googlePlayReviewManagerProvider, jrnyEventTrackerProvider, ratingsRepositoryProvider, genericErrorUtilProvider);
  }

  /**
   * Builds the view model directly from resolved objects, and get funnels through here so the
   * constructor call lives in one place. Adding a dependency means extending the fields, the
   * constructor, create, get and this method together, at the same position in each.
   */
  public static JournalPastWorkoutsViewModel newInstance(AppApplication application,
      ApiWrapper apiWrapper, FavoritesManager favoritesManager,
      ContentUpdateNotifier contentUpdateNotifier, LegacyAnalyticsMgr legacyAnalyticsMgr,
      JrnyContentManager jrnyContentManager,
      InteractionListenerManager interactionListenerManager,
      WorkoutHistoryDataSourceFactory workoutHistoryDataSourceFactory,
      WorkoutDetailsTableConfigurator workoutDetailsTableConfigurator,
      TimeSettingsService timeSettingsService, CacheManager cacheManager,
      SessionStore sessionStore, GooglePlayReviewManager googlePlayReviewManager,
      CompositeTracker jrnyEventTracker, RatingsRepository ratingsRepository,
      GenericErrorUtil genericErrorUtil) {
    return new JournalPastWorkoutsViewModel(application, apiWrapper, favoritesManager, contentUpdateNotifier, legacyAnalyticsMgr, jrnyContentManager, interactionListenerManager, workoutHistoryDataSourceFactory, workoutDetailsTableConfigurator, timeSettingsService, cacheManager, sessionStore, googlePlayReviewManager, jrnyEventTracker, ratingsRepository, genericErrorUtil);
  }
}
