/*
 * Builds a MaxTrainerWorkoutManager on demand. It collects twenty-six dependencies from their own
 * Providers and passes them, together with the AppModule instance, to the module's
 * providesMaxTrainerWorkoutManager method. The constructor and the static create method only store
 * the Providers, so nothing is resolved until get() runs. get() pulls one value from each Provider
 * in a fixed order and hands them to the static providesMaxTrainerWorkoutManager, which calls the
 * module and rejects a null result before returning it. The static method can also be called
 * directly with ready-made dependencies, bypassing the Providers entirely.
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
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * The class implements javax.inject.Provider as a raw type, and get() narrows its return type to
 * MaxTrainerWorkoutManager. Callers holding this class see the manager type, while callers holding
 * a raw Provider see Object.
 */
public final class AppModule_ProvidesMaxTrainerWorkoutManagerFactory implements Provider {
    /**
     * This is the module whose providesMaxTrainerWorkoutManager builds the manager; the same
     * instance is reused for every get() call.
     */
    private final AppModule module;

    /**
     * Supplies the ConsoleConnectionWrapper that goes to the module as its first dependency, under
     * the parameter name workoutService.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<ApiWrapper> apiWrapperProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

    private final Provider<NetworkStateManager> networkStateManagerProvider;

    private final Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider;

    /**
     * Source of the Android Context; like every Provider held here, it is only queried inside
     * get() and never by the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;

    private final Provider<MusicManager> musicManagerProvider;

    private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

    private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

    private final Provider<VolumeMixManager> volumeMixManagerProvider;

    /**
     * Source of the CompositeTracker passed to the module as eventTracker. Unlike the
     * network-state factory, this class resolves the tracker before the module call rather than
     * handing over the Provider itself.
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
     * Only assigns fields: no Provider is called here, so creating this factory builds no
     * dependency. No argument is checked, so a null Provider shows up as a NullPointerException
     * only when get() calls it.
     */
    public AppModule_ProvidesMaxTrainerWorkoutManagerFactory(AppModule module,
            Provider<ConsoleConnectionWrapper> workoutServiceProvider,
            Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
            Provider<BluetoothStateManager> bluetoothStateManagerProvider,
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
            Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
            Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
            Provider<MusicManager> musicManagerProvider,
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
            Provider<CoachingEngine> coachingEngineProvider,
            Provider<BuildUtils> buildUtilsProvider) {
        this.module = module;
        this.workoutServiceProvider = workoutServiceProvider;
        this.apiWrapperProvider = apiWrapperProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.ifaCoachingManagerProvider = ifaCoachingManagerProvider;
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
     * Static counterpart of the constructor with an identical parameter list. It forwards every
     * argument unchanged and in the same order, and each call returns a new factory, even for the
     * same Providers.
     */
    public static AppModule_ProvidesMaxTrainerWorkoutManagerFactory create(AppModule module,
            Provider<ConsoleConnectionWrapper> workoutServiceProvider,
            Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
            Provider<BluetoothStateManager> bluetoothStateManagerProvider,
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
            Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
            Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
            Provider<MusicManager> musicManagerProvider,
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
            Provider<CoachingEngine> coachingEngineProvider,
            Provider<BuildUtils> buildUtilsProvider) {
        return new AppModule_ProvidesMaxTrainerWorkoutManagerFactory(module,
                workoutServiceProvider, apiWrapperProvider, sessionStoreProvider,
                bluetoothStateManagerProvider, networkStateManagerProvider,
                ifaCoachingManagerProvider, contextProvider, cacheManagerProvider,
                analyticsMgrProvider, musicManagerProvider, syncWorkoutsServiceProvider,
                workoutSummaryRepositoryProvider,
                launcherBroadcastManagerProvider,
                connectionManagerProvider,
                sportAppsSyncServiceWrapperProvider,
                volumeMixManagerProvider,
                eventTrackerProvider,
                interactionListenerManagerProvider,
                completedManagerProvider,
                assetManagerBroadcastManagerProvider,
                brazePushNotificationsSchedulerProvider,
                settingsManagerProvider,
                appConfigStorageProvider,
                lastSummaryIdStorageProvider,
                coachingEngineProvider,
                buildUtilsProvider);
    }

    /**
     * Runs the module method with already-resolved dependencies, passed in the same order as the
     * module's parameter list. Preconditions.checkNotNullFromProvides throws a
     * NullPointerException if the module returns null; otherwise it returns that same reference.
     */
    public static MaxTrainerWorkoutManager providesMaxTrainerWorkoutManager(AppModule instance,
            ConsoleConnectionWrapper workoutService, ApiWrapper apiWrapper,
            SessionStore sessionStore, BluetoothStateManager bluetoothStateManager,
            NetworkStateManager networkStateManager,
            SprintBasedIfaCoachingManager ifaCoachingManager, Context context,
            CacheManager cacheManager, LegacyAnalyticsMgr analyticsMgr, MusicManager musicManager,
            SyncWorkoutsService syncWorkoutsService,
            WorkoutSummaryRepository workoutSummaryRepository,
            LauncherBroadcastManager launcherBroadcastManager,
            MachineConnectionWrapper connectionManager,
            SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper,
            VolumeMixManager volumeMixManager, CompositeTracker eventTracker,
            InteractionListenerManager interactionListenerManager, CompletedManager completedManager,
            AssetManagerBroadcastManager assetManagerBroadcastManager,
            BrazePushNotificationsScheduler brazePushNotificationsScheduler,
            SettingsManager settingsManager, AppConfigStorage appConfigStorage,
            LastSummaryIdStorage lastSummaryIdStorage, CoachingEngine coachingEngine,
            BuildUtils buildUtils) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so callers receive
        // whatever that call hands back rather than the raw module value.
        return Preconditions.checkNotNullFromProvides(
                instance.providesMaxTrainerWorkoutManager(workoutService, apiWrapper,
                        sessionStore, bluetoothStateManager, networkStateManager,
                        ifaCoachingManager, context, cacheManager, analyticsMgr, musicManager,
                        syncWorkoutsService, workoutSummaryRepository, launcherBroadcastManager,
                        connectionManager, sportAppsSyncServiceWrapper, volumeMixManager,
                        eventTracker, interactionListenerManager, completedManager,
                        assetManagerBroadcastManager, brazePushNotificationsScheduler,
                        settingsManager,
                        appConfigStorage,
                        lastSummaryIdStorage,
                        coachingEngine,
                        buildUtils));
    }

    /**
     * Holds no cached manager of its own. Every call resolves all twenty-six Providers again and
     * invokes the module method again.
     */
    @Override
    public MaxTrainerWorkoutManager get() {
        // Java evaluates arguments left to right, so the Providers are queried in the listed
        // order, from workoutServiceProvider first to buildUtilsProvider last. If one of them
        // throws, the remaining ones are not queried and the module method is never reached. The
        // module itself comes from the field, not from a Provider.
        return providesMaxTrainerWorkoutManager(module, workoutServiceProvider.get(),
                apiWrapperProvider.get(), sessionStoreProvider.get(),
                bluetoothStateManagerProvider.get(), networkStateManagerProvider.get(),
                ifaCoachingManagerProvider.get(), contextProvider.get(), cacheManagerProvider.get(),
                analyticsMgrProvider.get(), musicManagerProvider.get(),
                syncWorkoutsServiceProvider.get(), workoutSummaryRepositoryProvider.get(),
                launcherBroadcastManagerProvider.get(), connectionManagerProvider.get(),
                sportAppsSyncServiceWrapperProvider.get(), volumeMixManagerProvider.get(),
                eventTrackerProvider.get(), interactionListenerManagerProvider.get(),
                completedManagerProvider.get(), assetManagerBroadcastManagerProvider.get(),
                brazePushNotificationsSchedulerProvider.get(), settingsManagerProvider.get(),
                appConfigStorageProvider.get(), lastSummaryIdStorageProvider.get(),
                coachingEngineProvider.get(), buildUtilsProvider.get());
    }
}
