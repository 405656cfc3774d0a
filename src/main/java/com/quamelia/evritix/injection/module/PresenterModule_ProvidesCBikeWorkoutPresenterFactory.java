/*
 * Builds the CBike workout presenter by resolving twenty-two dependencies, including an Android
 * Context, and passing them to PresenterModule.providesCBikeWorkoutPresenter. Calling get()
 * queries each stored Provider in parameter order and then delegates to the static
 * providesCBikeWorkoutPresenter. Callers that already hold resolved objects can use that static
 * method directly. Construction through the constructor or create only records references, so all
 * dependency resolution is deferred until get(). The module's result passes a non-null check
 * before it is returned.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutContract;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Implements the raw javax.inject.Provider, so get() can declare CBikeWorkoutContract.Presenter as
 * a covariant return type. Callers that see only the raw interface get an Object. All fields are
 * final, and the class has no state beyond what the constructor stores.
 */
public final class PresenterModule_ProvidesCBikeWorkoutPresenterFactory implements Provider {
    /**
     * Module instance that actually constructs the presenter. It is not wrapped in a Provider and
     * is forwarded as-is on each get() call.
     */
    private final PresenterModule module;

    /**
     * Providers are kept instead of their values, so this one is queried anew whenever get() runs.
     * Whether it returns a shared or fresh ActiveWorkoutMetricsManager depends on its binding, not
     * on this class.
     */
    private final Provider<ActiveWorkoutMetricsManager> metricsManagerProvider;

    private final Provider<CBikeWorkoutManager> workoutManagerProvider;

    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    /**
     * The Android Context also comes through a Provider. It is fetched at each get() call rather
     * than captured when the factory is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<HalManager> halManagerProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<AccessManager> accessManagerProvider;

    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

    private final Provider<IWorkoutDataService> workoutDataServiceProvider;

    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    /**
     * Typed as Provider<HeartRateConnectionWrapper>. Its value is passed as the eleventh module
     * argument, named hrDeviceWrapper.
     */
    private final Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider;

    private final Provider<MusicManager> musicManagerProvider;

    private final Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    private final Provider<VolumeMixManager> volumeMixManagerProvider;

    /**
     * Holds a Provider of ProfileDataProvider. It is queried like the others, and its value is the
     * sixteenth argument handed to the module.
     */
    private final Provider<ProfileDataProvider> profileDataProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

    private final Provider<UserSelectionManager> userSelectionManagerProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    /**
     * Assigns each argument to its field with no null checks and no calls to get(). If a Provider
     * or the module is null, construction still succeeds, and a NullPointerException surfaces only
     * when get() dereferences it.
     */
    public PresenterModule_ProvidesCBikeWorkoutPresenterFactory(PresenterModule module, Provider<ActiveWorkoutMetricsManager> metricsManagerProvider, Provider<CBikeWorkoutManager> workoutManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider, Provider<MusicManager> musicManagerProvider, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<UserSelectionManager> userSelectionManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.module = module;
        this.metricsManagerProvider = metricsManagerProvider;
        this.workoutManagerProvider = workoutManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.contextProvider = contextProvider;
        this.halManagerProvider = halManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
        this.workoutDataServiceProvider = workoutDataServiceProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.hrDeviceWrapperProvider = hrDeviceWrapperProvider;
        this.musicManagerProvider = musicManagerProvider;
        this.activeWorkoutDataViewModelProvider = activeWorkoutDataViewModelProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.volumeMixManagerProvider = volumeMixManagerProvider;
        this.profileDataProvider = profileDataProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
        this.userSelectionManagerProvider = userSelectionManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Nothing is cached between calls, so each get() repeats the full resolve-and-build sequence.
     * Any reuse of presenters would have to come from the module.
     */
    @Override
    public CBikeWorkoutContract.Presenter get() {
        // Arguments are evaluated left to right, so metricsManagerProvider is queried first and
        // buildUtilsProvider last, and the module runs only after all twenty-two have returned. If
        // contextProvider, the fourth, throws, the eighteen after it are skipped and no presenter
        // is built.
        return providesCBikeWorkoutPresenter(module, metricsManagerProvider.get(), workoutManagerProvider.get(), connectionManagerProvider.get(), contextProvider.get(), halManagerProvider.get(), sessionStoreProvider.get(), accessManagerProvider.get(), audioPlaybackManagerProvider.get(), workoutDataServiceProvider.get(), legacyAnalyticsMgrProvider.get(), hrDeviceWrapperProvider.get(), musicManagerProvider.get(), activeWorkoutDataViewModelProvider.get(), firebaseConfigRepositoryProvider.get(), volumeMixManagerProvider.get(), profileDataProvider.get(), interactionListenerManagerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get(), launcherBroadcastManagerProvider.get(), userSelectionManagerProvider.get(), buildUtilsProvider.get());
    }

    /**
     * Static equivalent of the constructor, with identical parameters in identical order. It
     * performs no resolution.
     */
    public static PresenterModule_ProvidesCBikeWorkoutPresenterFactory create(PresenterModule module, Provider<ActiveWorkoutMetricsManager> metricsManagerProvider, Provider<CBikeWorkoutManager> workoutManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider, Provider<MusicManager> musicManagerProvider, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<UserSelectionManager> userSelectionManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new PresenterModule_ProvidesCBikeWorkoutPresenterFactory(module, metricsManagerProvider, workoutManagerProvider, connectionManagerProvider, contextProvider, halManagerProvider, sessionStoreProvider, accessManagerProvider, audioPlaybackManagerProvider, workoutDataServiceProvider, legacyAnalyticsMgrProvider, hrDeviceWrapperProvider, musicManagerProvider, activeWorkoutDataViewModelProvider, firebaseConfigRepositoryProvider, volumeMixManagerProvider, profileDataProvider, interactionListenerManagerProvider, settingsManagerProvider, appConfigStorageProvider, launcherBroadcastManagerProvider, userSelectionManagerProvider, buildUtilsProvider);
    }

    /**
     * Accepts already-resolved objects and forwards all twenty-two to the module in the same
     * order. Dagger's Preconditions.checkNotNullFromProvides turns a null module result into a
     * NullPointerException, so neither this method nor get() can return a null presenter.
     */
    public static CBikeWorkoutContract.Presenter providesCBikeWorkoutPresenter(PresenterModule module, ActiveWorkoutMetricsManager metricsManager, CBikeWorkoutManager workoutManager, MachineConnectionWrapper connectionManager, Context context, HalManager halManager, SessionStore sessionStore, AccessManager accessManager, AudioPlaybackManager audioPlaybackManager, IWorkoutDataService workoutDataService, LegacyAnalyticsMgr legacyAnalyticsMgr, HeartRateConnectionWrapper hrDeviceWrapper, MusicManager musicManager, ActiveWorkoutDataViewModel activeWorkoutDataViewModel, FirebaseConfigRepository firebaseConfigRepository, VolumeMixManager volumeMixManager, ProfileDataProvider profileDataProvider, InteractionListenerManager interactionListenerManager, SettingsManager settingsManager, AppConfigStorage appConfigStorage, LauncherBroadcastManager launcherBroadcastManager, UserSelectionManager userSelectionManager, BuildUtils buildUtils) {
        // The module result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers always get that
        // call's return value.
        return Preconditions.checkNotNullFromProvides(module.providesCBikeWorkoutPresenter(metricsManager, workoutManager, connectionManager, context, halManager, sessionStore, accessManager, audioPlaybackManager, workoutDataService, legacyAnalyticsMgr, hrDeviceWrapper, musicManager, activeWorkoutDataViewModel, firebaseConfigRepository, volumeMixManager, profileDataProvider, interactionListenerManager, settingsManager, appConfigStorage, launcherBroadcastManager, userSelectionManager, buildUtils));
    }
}
