/*
 * Supplies an SbcTreadmillWorkoutManager to the injection graph by collecting twenty-five
 * dependencies from their providers and handing them, with the AppModule instance, to
 * AppModule.providesSbcTreadmillWorkoutManager. The constructor, or the static create method,
 * stores the providers once. Each later get call pulls a value from every provider in a fixed
 * parameter order and passes them to the static providesSbcTreadmillWorkoutManager method. That
 * static method does the real work: it calls the module and rejects a null result through Dagger's
 * Preconditions. The factory keeps no built instance, so the module method runs again on every get
 * call.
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
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.content.sub.CompletedManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Implements the raw javax.inject.Provider, so callers holding it through that interface get an
 * Object from get, while callers holding this class see the covariant SbcTreadmillWorkoutManager
 * return type.
 */
public final class AppModule_ProvidesSbcTreadmillWorkoutManagerFactory implements Provider {
   /**
    * Receiver of the providesSbcTreadmillWorkoutManager call rather than an argument to it, so a
    * null module is not rejected here and only fails with a NullPointerException when get is first
    * called.
    */
   private final AppModule module;

   /**
    * Despite its name, this provider yields a ConsoleConnectionWrapper, which becomes the module
    * method's first dependency argument, named workoutService there.
    */
   private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

   private final Provider<ApiWrapper> apiWrapperProvider;

   private final Provider<SessionStore> sessionStoreProvider;

   private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

   private final Provider<NetworkStateManager> networkStateManagerProvider;

   /**
    * Yields the Context handed to the module; the factory neither inspects it nor chooses which
    * kind of Context is supplied.
    */
   private final Provider<Context> contextProvider;

   private final Provider<CacheManager> cacheManagerProvider;

   /**
    * Yields a LegacyAnalyticsMgr, passed to the module as the analyticsMgr argument.
    */
   private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;

   private final Provider<MusicManager> musicManagerProvider;

   private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

   private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

   private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

   /**
    * Yields a MachineConnectionWrapper, which reaches the module as its connectionManager
    * argument; it is separate from the ConsoleConnectionWrapper supplied through
    * workoutServiceProvider.
    */
   private final Provider<MachineConnectionWrapper> connectionManagerProvider;

   private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

   private final Provider<VolumeMixManager> volumeMixManagerProvider;

   /**
    * Yields a CompositeTracker from the analytics4 package, passed to the module as the
    * eventTracker argument.
    */
   private final Provider<CompositeTracker> eventTrackerProvider;

   private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

   private final Provider<CompletedManager> completedManagerProvider;

   private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

   private final Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider;

   private final Provider<SettingsManager> settingsManagerProvider;

   private final Provider<AppConfigStorage> appConfigStorageProvider;

   private final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider;

   private final Provider<CoachingEngine> coachingEngineProvider;

   private final Provider<BuildUtils> buildUtilsProvider;

   /**
    * Stores every provider without calling it, so no dependency is created or checked during
    * construction. A null provider is accepted here and only shows up as a NullPointerException
    * when get dereferences it. Keeping providers rather than values means each get call uses
    * whatever each provider returns at that moment.
    */
   public AppModule_ProvidesSbcTreadmillWorkoutManagerFactory(final AppModule module,
       final Provider<ConsoleConnectionWrapper> workoutServiceProvider,
       final Provider<ApiWrapper> apiWrapperProvider,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<BluetoothStateManager> bluetoothStateManagerProvider,
       final Provider<NetworkStateManager> networkStateManagerProvider,
       final Provider<Context> contextProvider, final Provider<CacheManager> cacheManagerProvider,
       final Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
       final Provider<MusicManager> musicManagerProvider,
       final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
       final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
       final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
       final Provider<MachineConnectionWrapper> connectionManagerProvider,
       final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
       final Provider<VolumeMixManager> volumeMixManagerProvider,
       final Provider<CompositeTracker> eventTrackerProvider,
       final Provider<InteractionListenerManager> interactionListenerManagerProvider,
       final Provider<CompletedManager> completedManagerProvider,
       final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
       final Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider,
       final Provider<SettingsManager> settingsManagerProvider,
       final Provider<AppConfigStorage> appConfigStorageProvider,
       final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider,
       final Provider<CoachingEngine> coachingEngineProvider,
       final Provider<BuildUtils> buildUtilsProvider) {
      // Plain assignments whose order has no effect, unlike the argument order in get.
      this.module = module;
      this.workoutServiceProvider = workoutServiceProvider;
      this.apiWrapperProvider = apiWrapperProvider;
      this.sessionStoreProvider = sessionStoreProvider;
      this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
      this.networkStateManagerProvider = networkStateManagerProvider;
      this.contextProvider = contextProvider;
      this.cacheManagerProvider = cacheManagerProvider;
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
    * This class caches nothing, so any sharing of one manager between callers must come from the
    * component wrapping this factory or from the module itself.
    */
   @Override
   public SbcTreadmillWorkoutManager get() {
      // Java evaluates these provider calls left to right, so dependencies are resolved in
      // parameter order, and an exception from one provider stops the later ones from being
      // called. The values must line up with the parameter list of
      // providesSbcTreadmillWorkoutManager below. For example, the sixth provider value is the
      // Context and the sixteenth is the CompositeTracker.
      return providesSbcTreadmillWorkoutManager(module, workoutServiceProvider.get(),
          apiWrapperProvider.get(), sessionStoreProvider.get(), bluetoothStateManagerProvider.get(), networkStateManagerProvider.get(), contextProvider.get(), cacheManagerProvider.get(), analyticsMgrProvider.get(), musicManagerProvider.get(), syncWorkoutsServiceProvider.get(), workoutSummaryRepositoryProvider.get(), launcherBroadcastManagerProvider.get(), connectionManagerProvider.get(), sportAppsSyncServiceWrapperProvider.get(), volumeMixManagerProvider.get(), eventTrackerProvider.get(), interactionListenerManagerProvider.get(), completedManagerProvider.get(), assetManagerBroadcastManagerProvider.get(), brazePushNotificationsSchedulerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get(), lastSummaryIdStorageProvider.get(), coachingEngineProvider.get(), buildUtilsProvider.get());
   }

   /**
    * Static equivalent of the constructor with the same parameter order; it adds no checks or
    * caching, so using it instead of new changes no behavior.
    */
   public static AppModule_ProvidesSbcTreadmillWorkoutManagerFactory create(final AppModule module,
       final Provider<ConsoleConnectionWrapper> workoutServiceProvider,
       final Provider<ApiWrapper> apiWrapperProvider,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<BluetoothStateManager> bluetoothStateManagerProvider,
       final Provider<NetworkStateManager> networkStateManagerProvider,
       final Provider<Context> contextProvider, final Provider<CacheManager> cacheManagerProvider,
       final Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
       final Provider<MusicManager> musicManagerProvider,
       final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
       final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
       final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
       final Provider<MachineConnectionWrapper> connectionManagerProvider,
       final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
       final Provider<VolumeMixManager> volumeMixManagerProvider,
       final Provider<CompositeTracker> eventTrackerProvider,
       final Provider<InteractionListenerManager> interactionListenerManagerProvider,
       final Provider<CompletedManager> completedManagerProvider,
       final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
       final Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider,
       final Provider<SettingsManager> settingsManagerProvider,
       final Provider<AppConfigStorage> appConfigStorageProvider,
       final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider,
       final Provider<CoachingEngine> coachingEngineProvider,
       final Provider<BuildUtils> buildUtilsProvider) {
      // Builds a new factory on each call; two factories created from the same providers are
      // separate objects but resolve the same dependencies.
      return new AppModule_ProvidesSbcTreadmillWorkoutManagerFactory(module, workoutServiceProvider, apiWrapperProvider, sessionStoreProvider, bluetoothStateManagerProvider, networkStateManagerProvider, contextProvider, cacheManagerProvider, analyticsMgrProvider, musicManagerProvider, syncWorkoutsServiceProvider, workoutSummaryRepositoryProvider, launcherBroadcastManagerProvider, connectionManagerProvider, sportAppsSyncServiceWrapperProvider, volumeMixManagerProvider, eventTrackerProvider, interactionListenerManagerProvider, completedManagerProvider, assetManagerBroadcastManagerProvider, brazePushNotificationsSchedulerProvider, settingsManagerProvider, appConfigStorageProvider, lastSummaryIdStorageProvider, coachingEngineProvider, buildUtilsProvider);
   }

   /**
    * Lets code that already holds the twenty-five dependencies get the manager without a factory
    * instance or any providers. Because get goes through this method too, both routes apply the
    * same null check.
    */
   public static SbcTreadmillWorkoutManager providesSbcTreadmillWorkoutManager(final AppModule module,
       final ConsoleConnectionWrapper workoutService, final ApiWrapper apiWrapper,
       final SessionStore sessionStore, final BluetoothStateManager bluetoothStateManager,
       final NetworkStateManager networkStateManager, final Context context,
       final CacheManager cacheManager, final LegacyAnalyticsMgr analyticsMgr,
       final MusicManager musicManager, final SyncWorkoutsService syncWorkoutsService,
       final WorkoutSummaryRepository workoutSummaryRepository,
       final LauncherBroadcastManager launcherBroadcastManager,
       final MachineConnectionWrapper connectionManager,
       final SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper,
       final VolumeMixManager volumeMixManager, final CompositeTracker eventTracker,
       final InteractionListenerManager interactionListenerManager,
       final CompletedManager completedManager,
       final AssetManagerBroadcastManager assetManagerBroadcastManager,
       final BrazePushNotificationsScheduler brazePushNotificationsScheduler,
       final SettingsManager settingsManager, final AppConfigStorage appConfigStorage,
       final LastSummaryIdStorage lastSummaryIdStorage, final CoachingEngine coachingEngine,
       final BuildUtils buildUtils) {
      // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
      // throws a NullPointerException otherwise. A module method that returns null therefore fails
      // here, not later inside whatever uses the manager.
      return Preconditions.checkNotNullFromProvides(module.providesSbcTreadmillWorkoutManager(workoutService, apiWrapper, sessionStore, bluetoothStateManager, networkStateManager, context, cacheManager, analyticsMgr, musicManager, syncWorkoutsService, workoutSummaryRepository, launcherBroadcastManager, connectionManager, sportAppsSyncServiceWrapper, volumeMixManager, eventTracker, interactionListenerManager, completedManager, assetManagerBroadcastManager, brazePushNotificationsScheduler, settingsManager, appConfigStorage, lastSummaryIdStorage, coachingEngine, buildUtils));
   }
}
