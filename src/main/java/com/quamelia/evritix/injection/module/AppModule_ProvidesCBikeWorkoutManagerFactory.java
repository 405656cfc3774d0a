/*
 * Supplies CBikeWorkoutManager objects by gathering 26 dependencies and passing them to
 * AppModule.providesCBikeWorkoutManager. The constructor and create only store the module and one
 * provider per dependency. Then get() asks each provider once, strictly in parameter order, and
 * hands the results to the static method, which calls the module and turns a null result into a
 * NullPointerException. Inputs such as CacheManager, CoachingEngine, BuildUtils and
 * BluetoothStateManager are types that other factories in this package build. When those factories
 * back the providers, a get() here first runs their own dependency chains. No instance is kept, so
 * every get() builds a fresh manager through the module.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.content.sub.CompletedManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesCBikeWorkoutManagerFactory implements Provider<CBikeWorkoutManager> {
  /**
   * The module whose providesCBikeWorkoutManager method does the actual construction. It is fixed
   * at creation and shared by every get() call.
   */
  private final AppModule module;

  /**
   * Supplies the ConsoleConnectionWrapper that the module method receives as its first dependency
   * argument, so this provider is the first asked on each get().
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * BluetoothStateManager input. When it is backed by
   * AppModule_ProvidesBluetoothStateManagerFactory, that factory needs a Context, so a Context is
   * requested before the contextProvider below is asked.
   */
  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Android Context handed to the module. The factory itself never uses it and only forwards
   * whatever the provider returns.
   */
  private final Provider<Context> contextProvider;

  /**
   * CacheManager input. When it is backed by AppModule_ProvidesCacheManagerFactory, obtaining it
   * also obtains an ApiWrapper, Context, cache server and SettingsManager, all before the
   * providers after this one are asked.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider;

  private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

  private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  /**
   * A MachineConnectionWrapper requested separately from the ConsoleConnectionWrapper above. The
   * two are different types, so they come from different bindings.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  /**
   * CompositeTracker from the analytics4 package, forwarded to the module as the eventTracker
   * argument.
   */
  private final Provider<CompositeTracker> eventTrackerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CompletedManager> completedManagerProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  /**
   * Push notification scheduler from the braze package, forwarded unchanged as the 21st dependency
   * argument.
   */
  private final Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * LastSummaryIdStorage from the analytics util storage package, forwarded unchanged as the 24th
   * dependency argument.
   */
  private final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider;

  /**
   * CoachingEngine input. When it is backed by AppModule_ProvidesCoachingEngineFactory, that
   * factory needs its own BuildUtils, so one get() here can request BuildUtils twice: once through
   * that chain and once for the last argument.
   */
  private final Provider<CoachingEngine> coachingEngineProvider;

  /**
   * Last provider asked in get(). BuildUtils is also an input to the coaching engine, and the two
   * match only if the supplying provider returns a shared instance.
   */
  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Stores the module and each provider without calling any of them, so building the factory
   * cannot fail on a missing dependency. Problems surface only when get() first runs.
   */
  public AppModule_ProvidesCBikeWorkoutManagerFactory(AppModule module,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider, Provider<MusicManager> musicManagerProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompletedManager> completedManagerProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider,
      Provider<CoachingEngine> coachingEngineProvider, Provider<BuildUtils> buildUtilsProvider) {
    // Plain assignments in declaration order. Every field is final, so the set of dependencies is
    // fixed for the factory's lifetime.
    this.module = module;
    this.workoutServiceProvider = workoutServiceProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.ifaCoachingManagerProvider = ifaCoachingManagerProvider;
    this.analyticsMgrProvider = analyticsMgrProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.syncWorkoutsServiceProvider = syncWorkoutsServiceProvider;
    this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sportAppsSyncServiceWrapperProvider = sportAppsSyncServiceWrapperProvider;
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.completedManagerProvider = completedManagerProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.brazePushNotificationsSchedulerProvider = brazePushNotificationsSchedulerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.lastSummaryIdStorageProvider = lastSummaryIdStorageProvider;
    this.coachingEngineProvider = coachingEngineProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same 27 arguments in the same order and
   * adds no checks.
   */
  public static AppModule_ProvidesCBikeWorkoutManagerFactory create(AppModule module,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider, Provider<MusicManager> musicManagerProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompletedManager> completedManagerProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider,
      Provider<CoachingEngine> coachingEngineProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvidesCBikeWorkoutManagerFactory(module, workoutServiceProvider, apiWrapperProvider, sessionStoreProvider, bluetoothStateManagerProvider, networkStateManagerProvider, contextProvider, cacheManagerProvider, ifaCoachingManagerProvider, analyticsMgrProvider, musicManagerProvider, syncWorkoutsServiceProvider, workoutSummaryRepositoryProvider, launcherBroadcastManagerProvider, connectionManagerProvider, sportAppsSyncServiceWrapperProvider, volumeMixManagerProvider, eventTrackerProvider, interactionListenerManagerProvider, completedManagerProvider, assetManagerBroadcastManagerProvider, brazePushNotificationsSchedulerProvider, settingsManagerProvider, appConfigStorageProvider, lastSummaryIdStorageProvider, coachingEngineProvider, buildUtilsProvider);
  }

  /**
   * Direct path for callers that already hold all 26 dependencies. Each argument goes to the
   * module unchanged and in the same position.
   */
  public static CBikeWorkoutManager providesCBikeWorkoutManager(AppModule instance,
      ConsoleConnectionWrapper workoutService, ApiWrapper apiWrapper,
      SessionStore sessionStore, BluetoothStateManager bluetoothStateManager,
      NetworkStateManager networkStateManager, Context context, CacheManager cacheManager,
      SprintBasedIfaCoachingManager ifaCoachingManager, LegacyAnalyticsMgr analyticsMgr,
      MusicManager musicManager, SyncWorkoutsService syncWorkoutsService,
      WorkoutSummaryRepository workoutSummaryRepository,
      LauncherBroadcastManager launcherBroadcastManager,
      MachineConnectionWrapper connectionManager,
      SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper, VolumeMixManager volumeMixManager,
      CompositeTracker eventTracker, InteractionListenerManager interactionListenerManager,
      CompletedManager completedManager,
      AssetManagerBroadcastManager assetManagerBroadcastManager,
      BrazePushNotificationsScheduler brazePushNotificationsScheduler,
      SettingsManager settingsManager, AppConfigStorage appConfigStorage,
      LastSummaryIdStorage lastSummaryIdStorage, CoachingEngine coachingEngine,
      BuildUtils buildUtils) {
    // Only the module's return value is checked: a null result throws NullPointerException before
    // any caller sees it, while null arguments pass straight through to the module.
    return Preconditions.checkNotNullFromProvides(instance.providesCBikeWorkoutManager(workoutService, apiWrapper, sessionStore, bluetoothStateManager, networkStateManager, context, cacheManager, ifaCoachingManager, analyticsMgr, musicManager, syncWorkoutsService, workoutSummaryRepository, launcherBroadcastManager, connectionManager, sportAppsSyncServiceWrapper, volumeMixManager, eventTracker, interactionListenerManager, completedManager, assetManagerBroadcastManager, brazePushNotificationsScheduler, settingsManager, appConfigStorage, lastSummaryIdStorage, coachingEngine, buildUtils));
  }

  @Override
  public CBikeWorkoutManager get() {
    // Providers are called left to right exactly as listed, workoutServiceProvider first and
    // buildUtilsProvider last. For example, if the seventh provider (cacheManagerProvider) throws,
    // the remaining 19 are never asked and the module is not called. Each call produces a new
    // manager through the module, since the factory keeps no instance.
    return providesCBikeWorkoutManager(module, workoutServiceProvider.get(), apiWrapperProvider.get(), sessionStoreProvider.get(), bluetoothStateManagerProvider.get(), networkStateManagerProvider.get(), contextProvider.get(), cacheManagerProvider.get(), ifaCoachingManagerProvider.get(), analyticsMgrProvider.get(), musicManagerProvider.get(), syncWorkoutsServiceProvider.get(), workoutSummaryRepositoryProvider.get(), launcherBroadcastManagerProvider.get(), connectionManagerProvider.get(), sportAppsSyncServiceWrapperProvider.get(), volumeMixManagerProvider.get(), eventTrackerProvider.get(), interactionListenerManagerProvider.get(), completedManagerProvider.get(), assetManagerBroadcastManagerProvider.get(), brazePushNotificationsSchedulerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get(), lastSummaryIdStorageProvider.get(), coachingEngineProvider.get(), buildUtilsProvider.get());
  }
}
