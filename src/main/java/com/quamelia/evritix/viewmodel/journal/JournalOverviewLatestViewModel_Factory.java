/*
 * Supplies JournalOverviewLatestViewModel instances from nine providers. Among them are the
 * application object, workout syncing, a factory for workout history data sources, table
 * configuration for workout details, time settings, an event tracker and network state. The
 * constructor and create only keep the providers. get() calls each one in parameter order and
 * hands the results to newInstance, which is the only call of the view model constructor here.
 */
package com.quamelia.evritix.viewmodel.journal;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;

import javax.inject.Provider;

public final class JournalOverviewLatestViewModel_Factory implements Provider<JournalOverviewLatestViewModel> {
  /**
   * Typed as AppApplication rather than Context, so only the application object can fill this
   * slot.
   */
  private final Provider<AppApplication> applicationProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

  /**
   * Supplies the WorkoutHistoryDataSourceFactory object itself, not a data source produced by it.
   */
  private final Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider;

  private final Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<TimeSettingsService> timeSettingsServiceProvider;

  /**
   * Same CompositeTracker type and name as in JustForYouViewModel_Factory; whether the two view
   * models share one tracker depends on their providers.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Keeps the references only; a null provider is not rejected here and surfaces as a
   * NullPointerException on the first get().
   */
  public JournalOverviewLatestViewModel_Factory(Provider<AppApplication> applicationProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.syncWorkoutsServiceProvider = syncWorkoutsServiceProvider;
    this.workoutHistoryDataSourceFactoryProvider = workoutHistoryDataSourceFactoryProvider;
    this.workoutDetailsTableConfiguratorProvider = workoutDetailsTableConfiguratorProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.timeSettingsServiceProvider = timeSettingsServiceProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  /**
   * Each call yields a new view model. The arguments are evaluated left to right, so the
   * application provider runs first and the network-state provider last, and an exception stops
   * the rest.
   */
  @Override
  public JournalOverviewLatestViewModel get() {
    return newInstance(applicationProvider.get(), apiWrapperProvider.get(), syncWorkoutsServiceProvider.get(), workoutHistoryDataSourceFactoryProvider.get(), workoutDetailsTableConfiguratorProvider.get(), sessionStoreProvider.get(), timeSettingsServiceProvider.get(), jrnyEventTrackerProvider.get(), networkStateManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor with the identical nine-parameter order.
   */
  public static JournalOverviewLatestViewModel_Factory create(
      Provider<AppApplication> applicationProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    return new JournalOverviewLatestViewModel_Factory(applicationProvider, apiWrapperProvider, syncWorkoutsServiceProvider, workoutHistoryDataSourceFactoryProvider, workoutDetailsTableConfiguratorProvider, sessionStoreProvider, timeSettingsServiceProvider, jrnyEventTrackerProvider, networkStateManagerProvider);
  }

  /**
   * Builds the view model from ready objects without providers. No two of the nine parameter types
   * are equal, so a swapped pair is a compile error rather than a silent miswiring.
   */
  public static JournalOverviewLatestViewModel newInstance(AppApplication application,
      ApiWrapper apiWrapper, SyncWorkoutsService syncWorkoutsService,
      WorkoutHistoryDataSourceFactory workoutHistoryDataSourceFactory,
      WorkoutDetailsTableConfigurator workoutDetailsTableConfigurator, SessionStore sessionStore,
      TimeSettingsService timeSettingsService, CompositeTracker jrnyEventTracker,
      NetworkStateManager networkStateManager) {
    return new JournalOverviewLatestViewModel(application, apiWrapper, syncWorkoutsService, workoutHistoryDataSourceFactory, workoutDetailsTableConfigurator, sessionStore, timeSettingsService, jrnyEventTracker, networkStateManager);
  }
}
