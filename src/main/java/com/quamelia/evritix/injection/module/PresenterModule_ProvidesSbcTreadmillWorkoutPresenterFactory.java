/*
 * Supplies an SbcTreadmillWorkoutContract.Presenter by gathering twenty-one dependencies, from
 * ActiveWorkoutMetricsManager and SbcTreadmillWorkoutManager through to BuildUtils, and passing
 * them to a PresenterModule instance method that does the actual assembly. The constructor and
 * create only record the module and the providers; no dependency is produced at that point. get()
 * resolves every provider in a fixed order and forwards the instances to the static
 * providesSbcTreadmillWorkoutPresenter, which calls the module and rejects a null result. The only
 * ordering rule is that the providers line up positionally with the module method's parameters.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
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
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutContract;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * get() is typed to return the presenter even though the class implements the raw Provider, which
 * is allowed because the raw get() returns Object.
 */
public final class PresenterModule_ProvidesSbcTreadmillWorkoutPresenterFactory implements Provider {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor, create and get() fix the order in which dependencies reach the module.
     */
    private final Provider<AccessManager> accessManagerProvider;
    private final Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider;
    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;
    /**
     * The BluetoothConnectionErrorManager goes seventeenth, between the interaction listener and
     * the settings manager.
     */
    private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;
    private final Provider<BuildUtils> buildUtilsProvider;
    /**
     * Supplies the Android Context handed to the module as the fourth argument.
     */
    private final Provider<Context> contextProvider;
    /**
     * Yields an SbcTreadmillWorkoutManager, passed second, right after the metrics manager.
     */
    private final Provider<SbcTreadmillWorkoutManager> workoutManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<HalManager> halManagerProvider;
    /**
     * Yields a HeartRateConnectionWrapper, passed eleventh, after the analytics manager.
     */
    private final Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider;
    private final Provider<IWorkoutDataService> workoutDataServiceProvider;
    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    /**
     * Kept as a plain reference, so every presenter this factory supplies comes from the same
     * module object.
     */
    private final PresenterModule module;
    /**
     * Yields a MachineConnectionWrapper despite the connectionManager name; it is the third
     * argument.
     */
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;
    private final Provider<ActiveWorkoutMetricsManager> metricsManagerProvider;
    private final Provider<MusicManager> musicManagerProvider;
    /**
     * A Provider whose get() returns a ProfileDataProvider; unlike the other fields, the name
     * carries no extra Provider suffix, so profileDataProvider.get() is the dependency itself.
     */
    private final Provider<ProfileDataProvider> profileDataProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<UserSelectionManager> userSelectionManagerProvider;
    private final Provider<VolumeMixManager> volumeMixManagerProvider;

    /**
     * Stores all twenty-two references without calling get() on any provider, so building the
     * factory creates no dependency. Each provider has a distinct element type, so passing two of
     * them in swapped positions fails to compile.
     */
    public PresenterModule_ProvidesSbcTreadmillWorkoutPresenterFactory(PresenterModule module, Provider<ActiveWorkoutMetricsManager> metricsManagerProvider, Provider<SbcTreadmillWorkoutManager> workoutManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider, Provider<MusicManager> musicManagerProvider, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<UserSelectionManager> userSelectionManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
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
        this.volumeMixManagerProvider = volumeMixManagerProvider;
        this.profileDataProvider = profileDataProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.bluetoothConnectionErrorManagerProvider = bluetoothConnectionErrorManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
        this.userSelectionManagerProvider = userSelectionManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Each call asks the module for a presenter again; whether the dependencies inside are shared
     * between calls depends on how each provider is bound, not on this class.
     */
    @Override // javax.inject.Provider
    public SbcTreadmillWorkoutContract.Presenter get() {
        // Arguments are evaluated left to right, so the providers are asked from
        // metricsManagerProvider to buildUtilsProvider. If contextProvider, the fourth, throws,
        // then halManagerProvider and everything after it are never asked, the three values
        // already resolved are discarded, and the exception reaches the caller with no presenter
        // built.
        return providesSbcTreadmillWorkoutPresenter(this.module, this.metricsManagerProvider.get(), this.workoutManagerProvider.get(), this.connectionManagerProvider.get(), this.contextProvider.get(), this.halManagerProvider.get(), this.sessionStoreProvider.get(), this.accessManagerProvider.get(), this.audioPlaybackManagerProvider.get(), this.workoutDataServiceProvider.get(), this.legacyAnalyticsMgrProvider.get(), this.hrDeviceWrapperProvider.get(), this.musicManagerProvider.get(), this.activeWorkoutDataViewModelProvider.get(), this.volumeMixManagerProvider.get(), this.profileDataProvider.get(), this.interactionListenerManagerProvider.get(), this.bluetoothConnectionErrorManagerProvider.get(), this.settingsManagerProvider.get(), this.launcherBroadcastManagerProvider.get(), this.userSelectionManagerProvider.get(), this.buildUtilsProvider.get());
    }

    /**
     * Does nothing beyond calling the constructor with the same arguments in the same order, so
     * callers may use either.
     */
    public static PresenterModule_ProvidesSbcTreadmillWorkoutPresenterFactory create(PresenterModule module, Provider<ActiveWorkoutMetricsManager> metricsManagerProvider, Provider<SbcTreadmillWorkoutManager> workoutManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<IWorkoutDataService> workoutDataServiceProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider, Provider<MusicManager> musicManagerProvider, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<ProfileDataProvider> profileDataProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<UserSelectionManager> userSelectionManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new PresenterModule_ProvidesSbcTreadmillWorkoutPresenterFactory(module, metricsManagerProvider, workoutManagerProvider, connectionManagerProvider, contextProvider, halManagerProvider, sessionStoreProvider, accessManagerProvider, audioPlaybackManagerProvider, workoutDataServiceProvider, legacyAnalyticsMgrProvider, hrDeviceWrapperProvider, musicManagerProvider, activeWorkoutDataViewModelProvider, volumeMixManagerProvider, profileDataProvider, interactionListenerManagerProvider, bluetoothConnectionErrorManagerProvider, settingsManagerProvider, launcherBroadcastManagerProvider, userSelectionManagerProvider, buildUtilsProvider);
    }

    /**
     * Dagger's Preconditions.checkNotNullFromProvides throws a NullPointerException when the
     * module returns null, so this method never returns null to its caller.
     */
    public static SbcTreadmillWorkoutContract.Presenter providesSbcTreadmillWorkoutPresenter(PresenterModule instance, ActiveWorkoutMetricsManager activeWorkoutMetricsManager, SbcTreadmillWorkoutManager workoutManager, MachineConnectionWrapper connectionManager, Context context, HalManager halManager, SessionStore sessionStore, AccessManager accessManager, AudioPlaybackManager audioPlaybackManager, IWorkoutDataService iWorkoutDataService, LegacyAnalyticsMgr legacyAnalyticsMgr, HeartRateConnectionWrapper hrDeviceWrapper, MusicManager musicManager, ActiveWorkoutDataViewModel activeWorkoutDataViewModel, VolumeMixManager volumeMixManager, ProfileDataProvider profileDataProvider, InteractionListenerManager interactionListenerManager, BluetoothConnectionErrorManager bluetoothConnectionErrorManager, SettingsManager settingsManager, LauncherBroadcastManager launcherBroadcastManager, UserSelectionManager userSelectionManager, BuildUtils buildUtils) {
        // The module creates the presenter, and the result then passes through Preconditions.checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.providesSbcTreadmillWorkoutPresenter(activeWorkoutMetricsManager, workoutManager, connectionManager, context, halManager, sessionStore, accessManager, audioPlaybackManager, iWorkoutDataService, legacyAnalyticsMgr, hrDeviceWrapper, musicManager, activeWorkoutDataViewModel, volumeMixManager, profileDataProvider, interactionListenerManager, bluetoothConnectionErrorManager, settingsManager, launcherBroadcastManager, userSelectionManager, buildUtils));
    }
}
