/*
 * Produces WeightsWorkoutViewModel objects from fourteen providers. They supply the Context, the
 * analyzer, audio, positioning, video and log-exercise use cases, the WeightsWorkoutManager, the
 * HalManager, the IWorkoutDataService, a CompositeTracker, the network state and settings
 * managers, the FirebaseConfigRepository and a MachineConnectionWrapper. The constructor and
 * create only store the providers. get reads every provider and passes the results by position
 * through newInstance to the view model constructor. Nothing is cached, so each get call builds a
 * new view model; whether the dependencies are shared depends only on what each provider returns.
 */
package com.quamelia.evritix.viewmodel.vay;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPositioningUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;

import javax.inject.Provider;

public final class WeightsWorkoutViewModel_Factory implements Provider {
    /**
     * Source of the Context that is passed first to the view model; read on every get call.
     */
    private final Provider<Context> appContextProvider;

    /**
     * Supplies the same AnalyzerUseCases type that the camera preview and positioning factories
     * also take.
     */
    private final Provider<AnalyzerUseCases> analyzerUseCasesProvider;

    private final Provider<WeightsWorkoutAudioUseCases> weightsWorkoutAudioUseCasesProvider;

    private final Provider<WeightsWorkoutPositioningUseCases> weightsWorkoutPositioningUseCasesProvider;

    /**
     * The field name drops the Weights prefix of its WeightsWorkoutManager type; its value feeds
     * the workoutManager parameter of newInstance.
     */
    private final Provider<WeightsWorkoutManager> workoutManagerProvider;

    private final Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider;

    private final Provider<WeightsWorkoutLogExerciseUseCases> weightsWorkoutLogExerciseUseCasesProvider;

    private final Provider<HalManager> halManagerProvider;

    /**
     * Typed by the IWorkoutDataService interface, so the view model receives whatever
     * implementation the provider returns.
     */
    private final Provider<IWorkoutDataService> workoutDataServiceProvider;

    /**
     * Supplies the CompositeTracker under the name jrnyEventTrackerProvider; the view model
     * receives it as jrnyEventTracker.
     */
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    private final Provider<NetworkStateManager> networkStateManagerProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    /**
     * Returns a MachineConnectionWrapper even though the name says manager; its value is the last
     * constructor argument.
     */
    private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

    /**
     * Stores all fourteen providers without reading any. A provider that fails therefore surfaces
     * only on the first get call, not when the factory is built.
     */
    public WeightsWorkoutViewModel_Factory(
            Provider<Context> appContextProvider,
            Provider<AnalyzerUseCases> analyzerUseCasesProvider,
            Provider<WeightsWorkoutAudioUseCases> weightsWorkoutAudioUseCasesProvider,
            Provider<WeightsWorkoutPositioningUseCases> weightsWorkoutPositioningUseCasesProvider,
            Provider<WeightsWorkoutManager> workoutManagerProvider,
            Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider,
            Provider<WeightsWorkoutLogExerciseUseCases> weightsWorkoutLogExerciseUseCasesProvider,
            Provider<HalManager> halManagerProvider,
            Provider<IWorkoutDataService> workoutDataServiceProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider,
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<SettingsManager> settingsManagerProvider,
            Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
            Provider<MachineConnectionWrapper> machineConnectionManagerProvider
    ) {
        this.appContextProvider = appContextProvider;
        this.analyzerUseCasesProvider = analyzerUseCasesProvider;
        this.weightsWorkoutAudioUseCasesProvider = weightsWorkoutAudioUseCasesProvider;
        this.weightsWorkoutPositioningUseCasesProvider = weightsWorkoutPositioningUseCasesProvider;
        this.workoutManagerProvider = workoutManagerProvider;
        this.weightsWorkoutVideoUseCasesProvider = weightsWorkoutVideoUseCasesProvider;
        this.weightsWorkoutLogExerciseUseCasesProvider = weightsWorkoutLogExerciseUseCasesProvider;
        this.halManagerProvider = halManagerProvider;
        this.workoutDataServiceProvider = workoutDataServiceProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.machineConnectionManagerProvider = machineConnectionManagerProvider;
    }

    /**
     * Static counterpart of the constructor, with the same fourteen parameters in the same order;
     * returns a new factory per call.
     */
    public static WeightsWorkoutViewModel_Factory create(
            Provider<Context> appContextProvider,
            Provider<AnalyzerUseCases> analyzerUseCasesProvider,
            Provider<WeightsWorkoutAudioUseCases> weightsWorkoutAudioUseCasesProvider,
            Provider<WeightsWorkoutPositioningUseCases> weightsWorkoutPositioningUseCasesProvider,
            Provider<WeightsWorkoutManager> workoutManagerProvider,
            Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider,
            Provider<WeightsWorkoutLogExerciseUseCases> weightsWorkoutLogExerciseUseCasesProvider,
            Provider<HalManager> halManagerProvider,
            Provider<IWorkoutDataService> workoutDataServiceProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider,
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<SettingsManager> settingsManagerProvider,
            Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
            Provider<MachineConnectionWrapper> machineConnectionManagerProvider
    ) {
        return new WeightsWorkoutViewModel_Factory(
                appContextProvider,
                analyzerUseCasesProvider,
                weightsWorkoutAudioUseCasesProvider,
                weightsWorkoutPositioningUseCasesProvider,
                workoutManagerProvider,
                weightsWorkoutVideoUseCasesProvider,
                weightsWorkoutLogExerciseUseCasesProvider,
                halManagerProvider,
                workoutDataServiceProvider,
                jrnyEventTrackerProvider,
                networkStateManagerProvider,
                settingsManagerProvider,
                firebaseConfigRepositoryProvider,
                machineConnectionManagerProvider
        );
    }

    /**
     * Parameter order here must match both the view model constructor and the argument list in
     * get, because every value is passed by position. The parameter names are shorter than the
     * field names; for example, positioningUseCases receives the value of
     * weightsWorkoutPositioningUseCasesProvider.
     */
    public static WeightsWorkoutViewModel newInstance(Context appContext,
            AnalyzerUseCases analyzerUseCases, WeightsWorkoutAudioUseCases audioUseCases,
            WeightsWorkoutPositioningUseCases positioningUseCases,
            WeightsWorkoutManager workoutManager, WeightsWorkoutVideoUseCases videoUseCases,
            WeightsWorkoutLogExerciseUseCases logExerciseUseCases, HalManager halManager,
            IWorkoutDataService workoutDataService, CompositeTracker jrnyEventTracker,
            NetworkStateManager networkStateManager, SettingsManager settingsManager,
            FirebaseConfigRepository firebaseConfigRepository,
            MachineConnectionWrapper machineConnectionManager) {
        return new WeightsWorkoutViewModel(
                appContext,
                analyzerUseCases,
                audioUseCases,
                positioningUseCases,
                workoutManager,
                videoUseCases,
                logExerciseUseCases,
                halManager,
                workoutDataService,
                jrnyEventTracker,
                networkStateManager,
                settingsManager,
                firebaseConfigRepository,
                machineConnectionManager
        );
    }

    @Override
    public WeightsWorkoutViewModel get() {
        // Arguments are evaluated left to right, so the Context provider is read first and the
        // MachineConnectionWrapper provider last. If any provider throws, the ones after it are
        // not read and no view model is built. Adding a dependency means adding it at the same
        // position in the fields, the constructor, create, newInstance and this argument list.
        return newInstance(
                appContextProvider.get(),
                analyzerUseCasesProvider.get(),
                weightsWorkoutAudioUseCasesProvider.get(),
                weightsWorkoutPositioningUseCasesProvider.get(),
                workoutManagerProvider.get(),
                weightsWorkoutVideoUseCasesProvider.get(),
                weightsWorkoutLogExerciseUseCasesProvider.get(),
                halManagerProvider.get(),
                workoutDataServiceProvider.get(),
                jrnyEventTrackerProvider.get(),
                networkStateManagerProvider.get(),
                settingsManagerProvider.get(),
                firebaseConfigRepositoryProvider.get(),
                machineConnectionManagerProvider.get()
        );
    }
}
