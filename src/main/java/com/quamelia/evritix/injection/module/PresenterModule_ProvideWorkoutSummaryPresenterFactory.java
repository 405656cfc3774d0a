/*
 * Builds the workout summary presenter by drawing twenty-two dependencies from their providers and
 * handing them, along with the PresenterModule, to that module's provideWorkoutSummaryPresenter
 * method. There are two entry points. get() resolves every dependency from its Provider and then
 * delegates to the static provideWorkoutSummaryPresenter. A caller that already holds resolved
 * objects can call that static method directly. The constructor and the static create method only
 * store references, so no dependency is touched until get() runs, and the module's result must
 * pass a non-null check before any caller receives it.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.repository.RatingsRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Implements the raw javax.inject.Provider type, which lets get() narrow its return type to
 * WorkoutSummaryContract.Presenter through a covariant override. Code that holds the object only
 * as a raw Provider receives an Object and has to cast it. Every field is final, so the factory
 * carries no mutable state after construction.
 */
public final class PresenterModule_ProvideWorkoutSummaryPresenterFactory implements Provider {
    /**
     * The module whose provideWorkoutSummaryPresenter builds the presenter. It is held directly
     * rather than behind a Provider and is passed unchanged into the static method on every get()
     * call.
     */
    private final PresenterModule module;

    /**
     * The factory keeps Providers rather than their values, so each one is asked again on every
     * get() call. Whether that returns the same object each time depends on how the Provider was
     * bound, not on this class.
     */
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

    private final Provider<HalManager> halManagerProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<AccessManager> accessManagerProvider;

    private final Provider<MusicManager> musicManagerProvider;

    private final Provider<IWorkoutDataService> workoutDataServiceProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<WorkoutHistoryDataSourceFactory> dataSourceFactoryProvider;

    private final Provider<ApiWrapper> apiWrapperProvider;

    private final Provider<JrnyContentManager> jrnyContentManagerProvider;

    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    private final Provider<TimeSettingsService> timeSettingsServiceProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

    /**
     * Holds a Provider of ProfileDataProvider. Like the other fields, get() calls its get()
     * method, and the value becomes the sixteenth argument of the module method.
     */
    private final Provider<ProfileDataProvider> profileDataProvider;

    private final Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider;

    /**
     * Typed as Provider<ConsoleConnectionWrapper>. Its value is passed as the workoutService
     * argument, which is the eighteenth argument of the module method.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider;

    private final Provider<RatingsRepository> ratingsRepositoryProvider;

    private final Provider<GenericErrorUtil> genericErrorUtilProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    /**
     * Stores the module and each Provider exactly as given, without null checks and without
     * calling get(). If an argument is null, nothing happens here; a NullPointerException appears
     * only later, when get() dereferences that argument.
     */
    public PresenterModule_ProvideWorkoutSummaryPresenterFactory(PresenterModule module, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<BluetoothStateManager> bluetoothStateManagerProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<MusicManager> musicManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<CacheManager> cacheManagerProvider, Provider<WorkoutHistoryDataSourceFactory> dataSourceFactoryProvider, Provider<ApiWrapper> apiWrapperProvider, Provider<JrnyContentManager> jrnyContentManagerProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<TimeSettingsService> timeSettingsServiceProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<ContentUpdateNotifier> contentUpdateNotifierProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider, Provider<RatingsRepository> ratingsRepositoryProvider, Provider<GenericErrorUtil> genericErrorUtilProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.module = module;
        this.connectionManagerProvider = connectionManagerProvider;
        this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
        this.halManagerProvider = halManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.musicManagerProvider = musicManagerProvider;
        this.workoutDataServiceProvider = workoutDataServiceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.apiWrapperProvider = apiWrapperProvider;
        this.jrnyContentManagerProvider = jrnyContentManagerProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.timeSettingsServiceProvider = timeSettingsServiceProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
        this.profileDataProvider = profileDataProvider;
        this.workoutDetailsTableConfiguratorProvider = workoutDetailsTableConfiguratorProvider;
        this.workoutServiceProvider = workoutServiceProvider;
        this.brazePushNotificationsSchedulerProvider = brazePushNotificationsSchedulerProvider;
        this.ratingsRepositoryProvider = ratingsRepositoryProvider;
        this.genericErrorUtilProvider = genericErrorUtilProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Keeps no cached result, so two calls to get() run the whole resolve-and-build sequence
     * twice. Whether they return the same presenter is decided by the module, not here.
     */
    @Override
    public WorkoutSummaryContract.Presenter get() {
        // Java evaluates the arguments left to right, so the providers are queried in parameter
        // order, from connectionManagerProvider to buildUtilsProvider, before the module is
        // called. If, say, the fifth Provider throws, the remaining seventeen are never queried
        // and no presenter is built.
        return provideWorkoutSummaryPresenter(module, connectionManagerProvider.get(), bluetoothStateManagerProvider.get(), halManagerProvider.get(), sessionStoreProvider.get(), accessManagerProvider.get(), musicManagerProvider.get(), workoutDataServiceProvider.get(), cacheManagerProvider.get(), dataSourceFactoryProvider.get(), apiWrapperProvider.get(), jrnyContentManagerProvider.get(), legacyAnalyticsMgrProvider.get(), timeSettingsServiceProvider.get(), interactionListenerManagerProvider.get(), contentUpdateNotifierProvider.get(), profileDataProvider.get(), workoutDetailsTableConfiguratorProvider.get(), workoutServiceProvider.get(), brazePushNotificationsSchedulerProvider.get(), ratingsRepositoryProvider.get(), genericErrorUtilProvider.get(), buildUtilsProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order. It
     * resolves nothing, so creating a factory has no effect on the dependencies themselves.
     */
    public static PresenterModule_ProvideWorkoutSummaryPresenterFactory create(PresenterModule module, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<BluetoothStateManager> bluetoothStateManagerProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<MusicManager> musicManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<CacheManager> cacheManagerProvider, Provider<WorkoutHistoryDataSourceFactory> dataSourceFactoryProvider, Provider<ApiWrapper> apiWrapperProvider, Provider<JrnyContentManager> jrnyContentManagerProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<TimeSettingsService> timeSettingsServiceProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<ContentUpdateNotifier> contentUpdateNotifierProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<BrazePushNotificationsScheduler> brazePushNotificationsSchedulerProvider, Provider<RatingsRepository> ratingsRepositoryProvider, Provider<GenericErrorUtil> genericErrorUtilProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new PresenterModule_ProvideWorkoutSummaryPresenterFactory(module, connectionManagerProvider, bluetoothStateManagerProvider, halManagerProvider, sessionStoreProvider, accessManagerProvider, musicManagerProvider, workoutDataServiceProvider, cacheManagerProvider, dataSourceFactoryProvider, apiWrapperProvider, jrnyContentManagerProvider, legacyAnalyticsMgrProvider, timeSettingsServiceProvider, interactionListenerManagerProvider, contentUpdateNotifierProvider, profileDataProvider, workoutDetailsTableConfiguratorProvider, workoutServiceProvider, brazePushNotificationsSchedulerProvider, ratingsRepositoryProvider, genericErrorUtilProvider, buildUtilsProvider);
    }

    /**
     * Bypasses the Provider layer: it takes already-resolved objects and forwards all twenty-two
     * to the module in the same order. Dagger's Preconditions.checkNotNullFromProvides throws a
     * NullPointerException when the module yields null. So if the module returns null, both this
     * method and get() throw instead of handing back a null presenter.
     */
    public static WorkoutSummaryContract.Presenter provideWorkoutSummaryPresenter(PresenterModule module, MachineConnectionWrapper connectionManager, BluetoothStateManager bluetoothStateManager, HalManager halManager, SessionStore sessionStore, AccessManager accessManager, MusicManager musicManager, IWorkoutDataService workoutDataService, CacheManager cacheManager, WorkoutHistoryDataSourceFactory dataSourceFactory, ApiWrapper apiWrapper, JrnyContentManager jrnyContentManager, LegacyAnalyticsMgr legacyAnalyticsMgr, TimeSettingsService timeSettingsService, InteractionListenerManager interactionListenerManager, ContentUpdateNotifier contentUpdateNotifier, ProfileDataProvider profileDataProvider, WorkoutDetailsTableConfigurator workoutDetailsTableConfigurator, ConsoleConnectionWrapper workoutService, BrazePushNotificationsScheduler brazePushNotificationsScheduler, RatingsRepository ratingsRepository, GenericErrorUtil genericErrorUtil, BuildUtils buildUtils) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides, and that return value, not the raw module
        // result, is what callers receive.
        return Preconditions.checkNotNullFromProvides(module.provideWorkoutSummaryPresenter(connectionManager, bluetoothStateManager, halManager, sessionStore, accessManager, musicManager, workoutDataService, cacheManager, dataSourceFactory, apiWrapper, jrnyContentManager, legacyAnalyticsMgr, timeSettingsService, interactionListenerManager, contentUpdateNotifier, profileDataProvider, workoutDetailsTableConfigurator, workoutService, brazePushNotificationsScheduler, ratingsRepository, genericErrorUtil, buildUtils));
    }
}
