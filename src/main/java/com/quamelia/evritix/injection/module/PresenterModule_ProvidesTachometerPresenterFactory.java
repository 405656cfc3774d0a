/*
 * Supplies a MaxTrainerTachometerContract.Presenter by gathering twenty-one dependencies, among
 * them a MaxTrainerWorkoutManager and a FirebaseConfigRepository, and passing them to a
 * PresenterModule instance method that builds it. Construction through create or the constructor
 * only keeps the module and provider references. Each get() call resolves every provider once, in
 * a fixed order, and forwards the results to the static providesTachometerPresenter, which asks
 * the module for the presenter and rejects a null one. Provider positions have to match the module
 * method's parameters, because every hand-off here is by position.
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
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerContract;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Implementing the raw Provider lets get() declare MaxTrainerTachometerContract.Presenter, a
 * covariant narrowing of Object.
 */
public final class PresenterModule_ProvidesTachometerPresenterFactory implements Provider {
    /**
     * Declaration order here is not the call order; the constructor, create and get() all use the
     * module method's parameter order instead.
     */
    private final Provider<AccessManager> accessManagerProvider;
    private final Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider;
    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;
    private final Provider<BuildUtils> buildUtilsProvider;
    /**
     * Provides the Android Context that goes in fourth position to the module.
     */
    private final Provider<Context> contextProvider;
    /**
     * Yields a MaxTrainerWorkoutManager, passed second.
     */
    private final Provider<MaxTrainerWorkoutManager> workoutManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    /**
     * Yields the FirebaseConfigRepository, passed fourteenth, between the active-workout view
     * model and the volume mix manager.
     */
    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;
    private final Provider<HalManager> halManagerProvider;
    /**
     * Yields a HeartRateConnectionWrapper, the eleventh argument.
     */
    private final Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider;
    private final Provider<IWorkoutDataService> workoutDataServiceProvider;
    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    /**
     * Not wrapped in a Provider, so the same module object serves every get() call.
     */
    private final PresenterModule module;
    /**
     * Yields a MachineConnectionWrapper, the third argument.
     */
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;
    /**
     * Yields the ActiveWorkoutMetricsManager; it comes first in the argument list despite its
     * singular metric name.
     */
    private final Provider<ActiveWorkoutMetricsManager> metricManagerProvider;
    private final Provider<MusicManager> musicManagerProvider;
    /**
     * Its get() returns a ProfileDataProvider, passed sixteenth; the field is named after the
     * dependency, not after the Provider wrapping it.
     */
    private final Provider<ProfileDataProvider> profileDataProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<UserSelectionManager> userSelectionManagerProvider;
    private final Provider<VolumeMixManager> volumeMixManagerProvider;

    /**
     * Keeps all twenty-two references and calls get() on none of them, so creating the factory has
     * no side effects on the dependencies. Because each provider's element type differs, a caller
     * that swaps two of them gets a compile error, not a wrongly wired presenter.
     */
    public PresenterModule_ProvidesTachometerPresenterFactory(PresenterModule module, Provider<ActiveWorkoutMetricsManager> metricManagerProvider, Provider<MaxTrainerWorkoutManager> workoutManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider, Provider<MusicManager> musicManagerProvider, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<UserSelectionManager> userSelectionManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.module = module;
        this.metricManagerProvider = metricManagerProvider;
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
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
        this.userSelectionManagerProvider = userSelectionManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Every call goes back to the module for a presenter; sharing of the dependencies between
     * calls is decided by each provider's binding, not here.
     */
    @Override // javax.inject.Provider
    public MaxTrainerTachometerContract.Presenter get() {
        // Left-to-right evaluation means the providers are asked from metricManagerProvider
        // through buildUtilsProvider. If, for example, firebaseConfigRepositoryProvider
        // (fourteenth) throws, the seven providers after it are never called, the thirteen values
        // already obtained are dropped, and the exception propagates with no presenter built.
        return providesTachometerPresenter(this.module, this.metricManagerProvider.get(), this.workoutManagerProvider.get(), this.connectionManagerProvider.get(), this.contextProvider.get(), this.halManagerProvider.get(), this.sessionStoreProvider.get(), this.accessManagerProvider.get(), this.audioPlaybackManagerProvider.get(), this.workoutDataServiceProvider.get(), this.legacyAnalyticsMgrProvider.get(), this.hrDeviceWrapperProvider.get(), this.musicManagerProvider.get(), this.activeWorkoutDataViewModelProvider.get(), this.firebaseConfigRepositoryProvider.get(), this.volumeMixManagerProvider.get(), this.profileDataProvider.get(), this.interactionListenerManagerProvider.get(), this.settingsManagerProvider.get(), this.launcherBroadcastManagerProvider.get(), this.userSelectionManagerProvider.get(), this.buildUtilsProvider.get());
    }

    /**
     * Just calls the constructor with identical arguments in identical order, so either entry
     * point gives the same factory.
     */
    public static PresenterModule_ProvidesTachometerPresenterFactory create(PresenterModule module, Provider<ActiveWorkoutMetricsManager> metricManagerProvider, Provider<MaxTrainerWorkoutManager> workoutManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider, Provider<MusicManager> musicManagerProvider, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<UserSelectionManager> userSelectionManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new PresenterModule_ProvidesTachometerPresenterFactory(module, metricManagerProvider, workoutManagerProvider, connectionManagerProvider, contextProvider, halManagerProvider, sessionStoreProvider, accessManagerProvider, audioPlaybackManagerProvider, workoutDataServiceProvider, legacyAnalyticsMgrProvider, hrDeviceWrapperProvider, musicManagerProvider, activeWorkoutDataViewModelProvider, firebaseConfigRepositoryProvider, volumeMixManagerProvider, profileDataProvider, interactionListenerManagerProvider, settingsManagerProvider, launcherBroadcastManagerProvider, userSelectionManagerProvider, buildUtilsProvider);
    }

    /**
     * A null from the module surfaces as a NullPointerException thrown by Dagger's
     * Preconditions.checkNotNullFromProvides, so the caller never receives null.
     */
    public static MaxTrainerTachometerContract.Presenter providesTachometerPresenter(PresenterModule instance, ActiveWorkoutMetricsManager activeWorkoutMetricsManager, MaxTrainerWorkoutManager workoutManager, MachineConnectionWrapper connectionManager, Context context, HalManager halManager, SessionStore sessionStore, AccessManager accessManager, AudioPlaybackManager audioPlaybackManager, IWorkoutDataService iWorkoutDataService, LegacyAnalyticsMgr legacyAnalyticsMgr, HeartRateConnectionWrapper hrDeviceWrapper, MusicManager musicManager, ActiveWorkoutDataViewModel activeWorkoutDataViewModel, FirebaseConfigRepository firebaseConfigRepository, VolumeMixManager volumeMixManager, ProfileDataProvider profileDataProvider, InteractionListenerManager interactionListenerManager, SettingsManager settingsManager, LauncherBroadcastManager launcherBroadcastManager, UserSelectionManager userSelectionManager, BuildUtils buildUtils) {
        // The module method's result is passed through Preconditions.checkNotNullFromProvides before it is returned to the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesTachometerPresenter(activeWorkoutMetricsManager, workoutManager, connectionManager, context, halManager, sessionStore, accessManager, audioPlaybackManager, iWorkoutDataService, legacyAnalyticsMgr, hrDeviceWrapper, musicManager, activeWorkoutDataViewModel, firebaseConfigRepository, volumeMixManager, profileDataProvider, interactionListenerManager, settingsManager, launcherBroadcastManager, userSelectionManager, buildUtils));
    }
}
