/*
 * Supplies a SyncWorkoutsService to the dependency graph by delegating to
 * AppModule.providesLocalWorkoutSyncService. The constructor, or the static create method, stores
 * the module and twelve providers without calling any of them. Each get() call then resolves every
 * provider and passes the resulting instances to the static providesLocalWorkoutSyncService, which
 * calls the module and rejects a null result. That static method can also be called directly with
 * dependencies that are already built, bypassing the providers. Nothing is cached here, so every
 * get() call runs the module method again.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesLocalWorkoutSyncServiceFactory implements Provider {
  /**
   * Module instance whose providesLocalWorkoutSyncService builds the service; the same instance is
   * used on every get() call.
   */
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Despite its name, this provider yields a ConsoleConnectionWrapper, which reaches the module as
   * its third argument.
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider;

  /**
   * Yields the CompositeTracker passed to the module as its tenth argument.
   */
  private final Provider<CompositeTracker> jrnyAnalyticsTrackerProvider;

  /**
   * Yields the MachineConnectionWrapper passed to the module as its eleventh argument.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  /**
   * Yields a WeightsWorkoutEngine, the module's last argument.
   */
  private final Provider<WeightsWorkoutEngine> weightsWorkoutServiceProvider;

  /**
   * Only stores references, so creating the factory builds no dependency; the first object is
   * built when get() runs.
   */
  public AppModule_ProvidesLocalWorkoutSyncServiceFactory(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<Context> appContextProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<CompositeTracker> jrnyAnalyticsTrackerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<WeightsWorkoutEngine> weightsWorkoutServiceProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.appContextProvider = appContextProvider;
    this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.workoutHistoryDataSourceFactoryProvider = workoutHistoryDataSourceFactoryProvider;
    this.jrnyAnalyticsTrackerProvider = jrnyAnalyticsTrackerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.weightsWorkoutServiceProvider = weightsWorkoutServiceProvider;
  }

  /**
   * Each call resolves all twelve providers again, left to right in Java argument order. Whether
   * that produces fresh or shared instances depends on how each provider is scoped. If one
   * provider's get() throws, the providers after it are not asked and the module method is never
   * reached.
   */
  @Override
  public SyncWorkoutsService get() {
    return providesLocalWorkoutSyncService(module, apiWrapperProvider.get(), sessionStoreProvider.get(), workoutServiceProvider.get(), networkStateManagerProvider.get(), jrnyContentManagerProvider.get(), appContextProvider.get(), workoutSummaryRepositoryProvider.get(), assetManagerBroadcastManagerProvider.get(), workoutHistoryDataSourceFactoryProvider.get(), jrnyAnalyticsTrackerProvider.get(), connectionManagerProvider.get(), weightsWorkoutServiceProvider.get());
  }

  /**
   * Static entry point that matches the constructor one for one; it adds no checks and no caching.
   */
  public static AppModule_ProvidesLocalWorkoutSyncServiceFactory create(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<Context> appContextProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<CompositeTracker> jrnyAnalyticsTrackerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<WeightsWorkoutEngine> weightsWorkoutServiceProvider) {
    return new AppModule_ProvidesLocalWorkoutSyncServiceFactory(module, apiWrapperProvider, sessionStoreProvider, workoutServiceProvider, networkStateManagerProvider, jrnyContentManagerProvider, appContextProvider, workoutSummaryRepositoryProvider, assetManagerBroadcastManagerProvider, workoutHistoryDataSourceFactoryProvider, jrnyAnalyticsTrackerProvider, connectionManagerProvider, weightsWorkoutServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding instances can build the
   * service without any providers. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a null service is never handed back.
   */
  public static SyncWorkoutsService providesLocalWorkoutSyncService(AppModule instance,
      ApiWrapper apiWrapper, SessionStore sessionStore,
      ConsoleConnectionWrapper consoleConnectionWrapper,
      NetworkStateManager networkStateManager, JrnyContentManager jrnyContentManager,
      Context appContext, WorkoutSummaryRepository workoutSummaryRepository,
      AssetManagerBroadcastManager assetManagerBroadcastManager,
      WorkoutHistoryDataSourceFactory workoutHistoryDataSourceFactory,
      CompositeTracker jrnyAnalyticsTracker, MachineConnectionWrapper machineConnectionWrapper,
      WeightsWorkoutEngine weightsWorkoutEngine) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned, so this factory's output is
    // always whatever Preconditions.checkNotNullFromProvides yields for that value.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalWorkoutSyncService(apiWrapper, sessionStore, consoleConnectionWrapper, networkStateManager, jrnyContentManager, appContext, workoutSummaryRepository, assetManagerBroadcastManager, workoutHistoryDataSourceFactory, jrnyAnalyticsTracker, machineConnectionWrapper, weightsWorkoutEngine));
  }
}
