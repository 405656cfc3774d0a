/*
 * Supplies a FloatingMetricsWorkoutToolkit by holding a MetricsModule and eleven dependency
 * providers. On each get() it resolves every provider and hands the results to the module's own
 * factory method. The static create method and the public constructor build the same object. The
 * static providesFloatingMetricsWorkoutToolkit method is the only path into the module, so get()
 * and any caller holding already-resolved instances go through the same null check on the result.
 * Nothing is cached here: whether two get() calls return the same toolkit is decided by the module
 * and by the providers passed in.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager;
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager;
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsWorkoutToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Factory to create {@link FloatingMetricsWorkoutToolkit} objects.
 */
public final class MetricsModule_ProvidesFloatingMetricsWorkoutToolkitFactory implements Provider<FloatingMetricsWorkoutToolkit> {

    /**
     * Module whose providesFloatingMetricsWorkoutToolkit method does the actual construction; the
     * same instance serves every get(), so any state it keeps is shared across all toolkits made
     * through this factory.
     */
    private final MetricsModule module;

    /**
     * Like every provider field below, it is queried afresh on each get() and never kept as a
     * resolved value, so a provider that returns new objects yields a new dependency for each
     * toolkit.
     */
    private final Provider<MachineConnectionWrapper> connectionWrapperProvider;

    /**
     * All three workout-manager providers are resolved on every get(); the factory makes no choice
     * among them and passes each one to the module.
     */
    private final Provider<MaxTrainerWorkoutManager> maxTrainerWorkoutManagerProvider;

    private final Provider<SbcTreadmillWorkoutManager> treadmillWorkoutManagerProvider;

    private final Provider<CBikeWorkoutManager> cBikeWorkoutManagerProvider;

    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

    private final Provider<MusicManager> musicManagerProvider;

    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    private final Provider<MetricBarSettingsTabTracker> metricBarSettingsTabTrackerProvider;

    /**
     * Supplies the module's ninth argument, jrnyEventTracker, typed as CompositeTracker.
     */
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    private final Provider<UserSelectionManager> userSelectionManagerProvider;

    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

    /**
     * Stores the providers without calling them or checking them for null; a null provider fails
     * only later, with a NullPointerException when get() dereferences it.
     */
    public MetricsModule_ProvidesFloatingMetricsWorkoutToolkitFactory(MetricsModule module,
                                                                      Provider<MachineConnectionWrapper> connectionWrapperProvider,
                                                                      Provider<MaxTrainerWorkoutManager> maxTrainerWorkoutManagerProvider,
                                                                      Provider<SbcTreadmillWorkoutManager> treadmillWorkoutManagerProvider,
                                                                      Provider<CBikeWorkoutManager> cBikeWorkoutManagerProvider,
                                                                      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
                                                                      Provider<MusicManager> musicManagerProvider,
                                                                      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
                                                                      Provider<MetricBarSettingsTabTracker> metricBarSettingsTabTrackerProvider,
                                                                      Provider<CompositeTracker> jrnyEventTrackerProvider,
                                                                      Provider<UserSelectionManager> userSelectionManagerProvider,
                                                                      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider) {
        this.module = module;
        this.connectionWrapperProvider = connectionWrapperProvider;
        this.maxTrainerWorkoutManagerProvider = maxTrainerWorkoutManagerProvider;
        this.treadmillWorkoutManagerProvider = treadmillWorkoutManagerProvider;
        this.cBikeWorkoutManagerProvider = cBikeWorkoutManagerProvider;
        this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
        this.musicManagerProvider = musicManagerProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.metricBarSettingsTabTrackerProvider = metricBarSettingsTabTrackerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.userSelectionManagerProvider = userSelectionManagerProvider;
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    }

    /**
     * Equivalent to calling the constructor with the same arguments; it adds no checks and keeps
     * no reference to the factory it returns.
     */
    public static MetricsModule_ProvidesFloatingMetricsWorkoutToolkitFactory create(MetricsModule module,
                                                                                   Provider<MachineConnectionWrapper> connectionWrapperProvider,
                                                                                   Provider<MaxTrainerWorkoutManager> maxTrainerWorkoutManagerProvider,
                                                                                   Provider<SbcTreadmillWorkoutManager> treadmillWorkoutManagerProvider,
                                                                                   Provider<CBikeWorkoutManager> cBikeWorkoutManagerProvider,
                                                                                   Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
                                                                                   Provider<MusicManager> musicManagerProvider,
                                                                                   Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
                                                                                   Provider<MetricBarSettingsTabTracker> metricBarSettingsTabTrackerProvider,
                                                                                   Provider<CompositeTracker> jrnyEventTrackerProvider,
                                                                                   Provider<UserSelectionManager> userSelectionManagerProvider,
                                                                                   Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider) {
        // Arguments go to the constructor in its parameter order, one for one.
        return new MetricsModule_ProvidesFloatingMetricsWorkoutToolkitFactory(
                module,
                connectionWrapperProvider,
                maxTrainerWorkoutManagerProvider,
                treadmillWorkoutManagerProvider,
                cBikeWorkoutManagerProvider,
                audioPlaybackManagerProvider,
                musicManagerProvider,
                legacyAnalyticsMgrProvider,
                metricBarSettingsTabTrackerProvider,
                jrnyEventTrackerProvider,
                userSelectionManagerProvider,
                launcherBroadcastManagerProvider);
    }

    /**
     * Usable without a factory instance when all eleven dependencies are already resolved; it
     * forwards them positionally to the module method, and a null result from the module ends in a
     * NullPointerException from Preconditions.checkNotNullFromProvides instead of being returned.
     */
    public static FloatingMetricsWorkoutToolkit providesFloatingMetricsWorkoutToolkit(
            MetricsModule instance,
            MachineConnectionWrapper connectionWrapper,
            MaxTrainerWorkoutManager maxTrainerWorkoutManager,
            SbcTreadmillWorkoutManager treadmillWorkoutManager,
            CBikeWorkoutManager cBikeWorkoutManager,
            AudioPlaybackManager audioPlaybackManager,
            MusicManager musicManager,
            LegacyAnalyticsMgr legacyAnalyticsMgr,
            MetricBarSettingsTabTracker metricBarSettingsTabTracker,
            CompositeTracker jrnyEventTracker,
            UserSelectionManager userSelectionManager,
            LauncherBroadcastManager launcherBroadcastManager
    ) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned; whatever Preconditions.checkNotNullFromProvides does
        // to the value, callers get what it returns, not the module's value directly.
        return Preconditions.checkNotNullFromProvides(
                instance.providesFloatingMetricsWorkoutToolkit(
                        connectionWrapper,
                        maxTrainerWorkoutManager,
                        treadmillWorkoutManager,
                        cBikeWorkoutManager,
                        audioPlaybackManager,
                        musicManager,
                        legacyAnalyticsMgr,
                        metricBarSettingsTabTracker,
                        jrnyEventTracker,
                        userSelectionManager,
                        launcherBroadcastManager
                )
        );
    }

    /**
     * Resolves the eleven dependencies left to right, as Java evaluates arguments, then builds the
     * toolkit; if any provider's get() throws, the providers after it are not called and the
     * module is never invoked.
     */
    @Override
    public FloatingMetricsWorkoutToolkit get() {
        // The module goes first because the static method takes it as the receiver of the call,
        // not as a dependency.
        return providesFloatingMetricsWorkoutToolkit(
                module,
                connectionWrapperProvider.get(),
                maxTrainerWorkoutManagerProvider.get(),
                treadmillWorkoutManagerProvider.get(),
                cBikeWorkoutManagerProvider.get(),
                audioPlaybackManagerProvider.get(),
                musicManagerProvider.get(),
                legacyAnalyticsMgrProvider.get(),
                metricBarSettingsTabTrackerProvider.get(),
                jrnyEventTrackerProvider.get(),
                userSelectionManagerProvider.get(),
                launcherBroadcastManagerProvider.get()
        );
    }
}
