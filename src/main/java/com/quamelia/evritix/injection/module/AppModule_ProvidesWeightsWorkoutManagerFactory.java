/*
 * Supplies WeightsWorkoutManager instances to the injection graph by pairing one AppModule with 26
 * dependency providers. The constructor and create only store references, and the real work
 * happens in get(). Each get() call resolves every provider once and passes the values, with the
 * module, to the static providesWeightsWorkoutManager. That helper calls the module method of the
 * same name and rejects a null result. Nothing is cached here, so whether repeated get() calls
 * share one manager is decided by the providers and the module, not by this class.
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
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.content.sub.CompletedManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Final implementation of javax.inject.Provider, so anything that accepts a
 * Provider<WeightsWorkoutManager> can use it; every field is final, so all of its state is fixed
 * in the constructor and never changes afterwards.
 */
public final class AppModule_ProvidesWeightsWorkoutManagerFactory implements Provider<WeightsWorkoutManager> {
  /**
   * The module whose providesWeightsWorkoutManager builds the manager; every get() call uses this
   * same instance, so any state held inside the module is shared across calls.
   */
  private final AppModule module;

  /**
   * This field and every provider field below hold an unresolved source, not a value. Nothing is
   * requested from them until get() runs, so creating this factory never causes the engine, the
   * API wrapper or any other dependency to be built.
   */
  private final Provider<WeightsWorkoutEngine> workoutServiceProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Resolved like the others on each get(); the module receives whichever Context this provider
   * returns, so the binding behind this provider decides which Context the module is given.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;

  private final Provider<AnalyzerUseCases> analyzerUseCasesProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

  private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

  private final Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider;

  private final Provider<CompositeTracker> eventTrackerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<VolumeMixManager> videoMixManagerProvider;

  private final Provider<CompletedManager> completedManagerProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Takes the module first and then the 26 providers in the exact order get() later forwards them.
   * No argument is checked here, so a null module or provider is accepted and only surfaces as a
   * NullPointerException when get() first dereferences it.
   */
  public AppModule_ProvidesWeightsWorkoutManagerFactory(AppModule module,
      Provider<WeightsWorkoutEngine> workoutServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
      Provider<AnalyzerUseCases> analyzerUseCasesProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<VolumeMixManager> videoMixManagerProvider,
      Provider<CompletedManager> completedManagerProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // Every provider field has a distinct type argument, and Provider types with different
    // arguments cannot be assigned to one another, so pairing a field with the wrong parameter
    // would not compile; the order of these assignments carries no meaning.
    this.module = module;
    this.workoutServiceProvider = workoutServiceProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.analyticsMgrProvider = analyticsMgrProvider;
    this.analyzerUseCasesProvider = analyzerUseCasesProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.syncWorkoutsServiceProvider = syncWorkoutsServiceProvider;
    this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sportAppsSyncServiceWrapperProvider = sportAppsSyncServiceWrapperProvider;
    this.weightsWorkoutVideoUseCasesProvider = weightsWorkoutVideoUseCasesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.videoMixManagerProvider = videoMixManagerProvider;
    this.completedManagerProvider = completedManagerProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.brazePushNotificationsSchedulerProvider = brazePushNotificationsSchedulerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.lastSummaryIdStorageProvider = lastSummaryIdStorageProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Called by the graph each time a WeightsWorkoutManager is needed; it does no work of its own
   * beyond resolving dependencies and delegating to the static helper.
   */
  @Override
  public WeightsWorkoutManager get() {
    // Java evaluates arguments left to right, so workoutServiceProvider is asked first and
    // buildUtilsProvider last. If any provider throws, every provider after it is skipped and no
    // manager is built. For example, an exception from contextProvider, the sixth, leaves the
    // remaining 20 providers uncalled. The resolved values reach the module without any checks,
    // and the only null check applies to the module's result.
    return providesWeightsWorkoutManager(module, workoutServiceProvider.get(), apiWrapperProvider.get(), sessionStoreProvider.get(), bluetoothStateManagerProvider.get(), networkStateManagerProvider.get(), contextProvider.get(), cacheManagerProvider.get(), analyticsMgrProvider.get(), analyzerUseCasesProvider.get(), musicManagerProvider.get(), syncWorkoutsServiceProvider.get(), workoutSummaryRepositoryProvider.get(), launcherBroadcastManagerProvider.get(), connectionManagerProvider.get(), sportAppsSyncServiceWrapperProvider.get(), weightsWorkoutVideoUseCasesProvider.get(), eventTrackerProvider.get(), interactionListenerManagerProvider.get(), videoMixManagerProvider.get(), completedManagerProvider.get(), assetManagerBroadcastManagerProvider.get(), brazePushNotificationsSchedulerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get(), lastSummaryIdStorageProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list; it neither resolves nor
   * validates anything, so a factory built this way behaves exactly like one built with new.
   */
  public static AppModule_ProvidesWeightsWorkoutManagerFactory create(AppModule module,
      Provider<WeightsWorkoutEngine> workoutServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
      Provider<AnalyzerUseCases> analyzerUseCasesProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<VolumeMixManager> videoMixManagerProvider,
      Provider<CompletedManager> completedManagerProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // Forwards every argument in its original position; a swapped pair would not compile, because
    // each provider type differs.
    return new AppModule_ProvidesWeightsWorkoutManagerFactory(module, workoutServiceProvider, apiWrapperProvider, sessionStoreProvider, bluetoothStateManagerProvider, networkStateManagerProvider, contextProvider, cacheManagerProvider, analyticsMgrProvider, analyzerUseCasesProvider, musicManagerProvider, syncWorkoutsServiceProvider, workoutSummaryRepositoryProvider, launcherBroadcastManagerProvider, connectionManagerProvider, sportAppsSyncServiceWrapperProvider, weightsWorkoutVideoUseCasesProvider, eventTrackerProvider, interactionListenerManagerProvider, videoMixManagerProvider, completedManagerProvider, assetManagerBroadcastManagerProvider, brazePushNotificationsSchedulerProvider, settingsManagerProvider, appConfigStorageProvider, lastSummaryIdStorageProvider, buildUtilsProvider);
  }

  /**
   * Builds the manager from already-resolved instances, so callers that hold concrete objects can
   * skip the providers. The module call's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WeightsWorkoutManager providesWeightsWorkoutManager(AppModule instance,
      WeightsWorkoutEngine workoutService, ApiWrapper apiWrapper, SessionStore sessionStore,
      BluetoothStateManager bluetoothStateManager, NetworkStateManager networkStateManager,
      Context context, CacheManager cacheManager, LegacyAnalyticsMgr analyticsMgr,
      AnalyzerUseCases analyzerUseCases, MusicManager musicManager,
      SyncWorkoutsService syncWorkoutsService, WorkoutSummaryRepository workoutSummaryRepository,
      LauncherBroadcastManager launcherBroadcastManager,
      MachineConnectionWrapper connectionManager,
      SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper,
      WeightsWorkoutVideoUseCases weightsWorkoutVideoUseCases, CompositeTracker eventTracker,
      InteractionListenerManager interactionListenerManager, VolumeMixManager videoMixManager,
      CompletedManager completedManager, AssetManagerBroadcastManager assetManagerBroadcastManager,
      BrazePushNotificationsScheduler brazePushNotificationsScheduler,
      SettingsManager settingsManager, AppConfigStorage appConfigStorage,
      LastSummaryIdStorage lastSummaryIdStorage, BuildUtils buildUtils) {
    // The parameter list mirrors the module method one-for-one. This method adds nothing beyond
    // the Preconditions.checkNotNullFromProvides wrap, so any behaviour change belongs in AppModule.
    return Preconditions.checkNotNullFromProvides(instance.providesWeightsWorkoutManager(workoutService, apiWrapper, sessionStore, bluetoothStateManager, networkStateManager, context, cacheManager, analyticsMgr, analyzerUseCases, musicManager, syncWorkoutsService, workoutSummaryRepository, launcherBroadcastManager, connectionManager, sportAppsSyncServiceWrapper, weightsWorkoutVideoUseCases, eventTracker, interactionListenerManager, videoMixManager, completedManager, assetManagerBroadcastManager, brazePushNotificationsScheduler, settingsManager, appConfigStorage, lastSummaryIdStorage, buildUtils));
  }
}
