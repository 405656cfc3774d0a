/*
 * Wires the workout-metrics feature into Dagger by binding its interfaces to concrete classes. Two
 * chains run through it. MachineConnectionWrapper feeds the message generator, then the
 * speed/incline interactor, then the singleton ActiveWorkoutDataViewModel, then the singleton
 * MetricViewFactory. Four qualified MetricsConfigurator bindings feed the singleton
 * MetricsConfigurationProvider, which feeds ActiveWorkoutMetricsManager and from there the menu
 * toolkit. Dagger orders construction from these parameter dependencies, so no provider is called
 * directly.
 */
package com.quamelia.evritix.injection.module

import analytics4.CompositeTracker
import android.content.Context

import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.injection.annotations.EtwMetricConfig
import com.quamelia.evritix.injection.annotations.FloatingBarMetricsConfig
import com.quamelia.evritix.injection.annotations.ProgramTachMetricConfig
import com.quamelia.evritix.injection.annotations.VideoMetricConfig
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricMessageGenerator
import com.quamelia.evritix.metrics.MetricMessageGeneratorImpl
import com.quamelia.evritix.metrics.MetricsConfigurationProvider
import com.quamelia.evritix.metrics.MetricsConfigurationProviderImpl
import com.quamelia.evritix.metrics.config.FloatingBarMetricsConfiguratorImpl
import com.quamelia.evritix.metrics.config.MetricsConfigurator
import com.quamelia.evritix.metrics.config.ProgramTachMetricsConfiguratorImpl
import com.quamelia.evritix.metrics.config.VideoMetricsConfiguratorImpl
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractor
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractorImpl
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.ui.metricbar.arch.MetricViewFactoryImpl
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsEntertainmentToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsErrorModalToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMenuToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMessageToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsModalToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsVolumeToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsWorkoutToolkit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal open class MetricsModule {

    /**
     * Unscoped, so every injection point gets a new MetricMessageGeneratorImpl. Consumers depend
     * only on the MetricMessageGenerator interface.
     */
    @Provides
    fun provideMetricMessageGenerator(machineConnectionWrapper: MachineConnectionWrapper): MetricMessageGenerator {
        return MetricMessageGeneratorImpl(machineConnectionWrapper)
    }

    /**
     * Takes the generator bound just above, together with the console connection wrapper. It is
     * unscoped like the generator, so each request builds a fresh pair.
     */
    @Provides
    fun provideMetricMessageInteractor(
        consoleAPIService: ConsoleConnectionWrapper,
        metricMessageGenerator: MetricMessageGenerator
    ): MetricMessageSpeedInclineInteractor {
        return MetricMessageSpeedInclineInteractorImpl(consoleAPIService, metricMessageGenerator)
    }

    /**
     * Scoped to the component, so one view model exists per component. It keeps the single
     * interactor it received at creation for its whole lifetime, even though the interactor
     * binding is unscoped. Being open, a subclass module can override it.
     */
    @Singleton
    @Provides
    open fun providesActiveWorkoutDataViewModel(
        sessionStore: SessionStore,
        metricMessageInteractor: MetricMessageSpeedInclineInteractor
    ): ActiveWorkoutDataViewModel {
        return ActiveWorkoutDataViewModel(sessionStore, metricMessageInteractor)
    }

    /**
     * Created once per component from the singleton configuration provider. Every
     * FloatingMetricsMenuToolkit built below receives this same instance.
     */
    @Singleton
    @Provides
    fun providesActiveWorkoutMetricsManager(
        metricsConfigurationProvider: MetricsConfigurationProvider
    ): ActiveWorkoutMetricsManager {
        return ActiveWorkoutMetricsManager(metricsConfigurationProvider)
    }

    /**
     * The ETW and video configurators share VideoMetricsConfiguratorImpl and differ only in the
     * MetricsScreenType passed: ETW here, VIDEOS in the last provider. Each qualifier must match
     * exactly one provider, or Dagger's compile-time graph check fails.
     */
    @EtwMetricConfig
    @Provides
    fun providesEtwMetricsConfigurator(settingsManager: SettingsManager): MetricsConfigurator {
        return VideoMetricsConfiguratorImpl(settingsManager, MetricsScreenType.ETW)
    }

    /**
     * Floating-bar variant of MetricsConfigurator, requested through its qualifier by the
     * configuration provider.
     */
    @FloatingBarMetricsConfig
    @Provides
    fun providesFloatingBarMetricsConfigurator(settingsManager: SettingsManager): MetricsConfigurator {
        return FloatingBarMetricsConfiguratorImpl(settingsManager)
    }

    /**
     * This and the other toolkit providers are unscoped, so each injection point receives its own
     * toolkit instance built from the listed dependencies.
     */
    @Provides
    fun providesFloatingMetricsAudioToolkit(
        context: Context,
        audioPlaybackManager: AudioPlaybackManager,
        volumeMixManager: VolumeMixManager,
        settingsManager: SettingsManager
    ): FloatingMetricsVolumeToolkit {
        return FloatingMetricsVolumeToolkit(
            context,
            audioPlaybackManager,
            volumeMixManager,
            settingsManager
        )
    }

    @Provides
    fun providesFloatingMetricsEntertainmentToolkit(
        context: Context,
        launcherBroadcastManager: LauncherBroadcastManager,
        musicManager: MusicManager
    ): FloatingMetricsEntertainmentToolkit {
        return FloatingMetricsEntertainmentToolkit(context, launcherBroadcastManager, musicManager)
    }

    @Provides
    fun providesFloatingMetricsErrorModalToolkit(
        context: Context,
        appConfigStorage: AppConfigStorage,
        genericErrorUtil: GenericErrorUtil
    ): FloatingMetricsErrorModalToolkit {
        return FloatingMetricsErrorModalToolkit(context, appConfigStorage, genericErrorUtil)
    }

    /**
     * The menu toolkit gets the singleton ActiveWorkoutMetricsManager, the heart-rate wrapper and
     * both headphone managers.
     */
    @Provides
    fun providesFloatingMetricsMenuToolkit(
        context: Context,
        activeWorkoutMetricsManager: ActiveWorkoutMetricsManager,
        hrDeviceManager: HeartRateConnectionWrapper,
        headphonesConnectionManager: HeadphonesConnectionManager,
        headphonesManager: HeadphonesManager
    ): FloatingMetricsMenuToolkit {
        return FloatingMetricsMenuToolkit(
            context,
            activeWorkoutMetricsManager,
            hrDeviceManager,
            headphonesConnectionManager,
            headphonesManager
        )
    }

    @Provides
    fun providesFloatingMetricsMessageToolkit(
        context: Context
    ): FloatingMetricsMessageToolkit {
        return FloatingMetricsMessageToolkit(context)
    }

    @Provides
    fun providesFloatingMetricsModalToolkit(
        context: Context,
        legacyAnalyticsMgr: LegacyAnalyticsMgr
    ): FloatingMetricsModalToolkit {
        return FloatingMetricsModalToolkit(context, legacyAnalyticsMgr)
    }

    /**
     * Bundles the three machine-specific workout managers with audio, music, analytics and
     * tracking dependencies. Arguments are passed positionally in declaration order.
     */
    @Provides
    fun providesFloatingMetricsWorkoutToolkit(
        connectionWrapper: MachineConnectionWrapper,
        maxTrainerWorkoutManager: MaxTrainerWorkoutManager,
        treadmillWorkoutManager: SbcTreadmillWorkoutManager,
        cBikeWorkoutManager: CBikeWorkoutManager,
        audioPlaybackManager: AudioPlaybackManager,
        musicManager: MusicManager,
        legacyAnalyticsMgr: LegacyAnalyticsMgr,
        metricBarSettingsTabTracker: MetricBarSettingsTabTracker,
        jrnyEventTracker: CompositeTracker,
        userSelectionManager: UserSelectionManager,
        launcherBroadcastManager: LauncherBroadcastManager
    ): FloatingMetricsWorkoutToolkit {
        return FloatingMetricsWorkoutToolkit(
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
    }

    /**
     * Singleton factory built around the same ActiveWorkoutDataViewModel instance that other
     * consumers of that binding receive in this component. It is open so a subclass module can
     * replace it.
     */
    @Singleton
    @Provides
    open fun providesMetricFactory(activeWorkoutDataViewModel: ActiveWorkoutDataViewModel): MetricViewFactory {
        return MetricViewFactoryImpl(activeWorkoutDataViewModel)
    }

    /**
     * All four parameters share the type MetricsConfigurator, so only their position distinguishes
     * them at the constructor call. Swapping two arguments would still compile but hand the wrong
     * configurator to a screen.
     */
    @Singleton
    @Provides
    fun providesMetricsConfigurator(
        @FloatingBarMetricsConfig floatingBarMetricsConfigurator: MetricsConfigurator,
        @ProgramTachMetricConfig programTachMetricsConfigurator: MetricsConfigurator,
        @VideoMetricConfig videoMetricsConfigurator: MetricsConfigurator,
        @EtwMetricConfig etwMetricsConfigurator: MetricsConfigurator
    ): MetricsConfigurationProvider {
        return MetricsConfigurationProviderImpl(
            floatingBarMetricsConfigurator,
            programTachMetricsConfigurator,
            videoMetricsConfigurator,
            etwMetricsConfigurator
        )
    }

    /**
     * Program-tach variant. It needs only SettingsManager and carries no screen-type argument.
     */
    @ProgramTachMetricConfig
    @Provides
    fun providesProgramTachMetricsConfigurator(settingsManager: SettingsManager): MetricsConfigurator {
        return ProgramTachMetricsConfiguratorImpl(settingsManager)
    }

    /**
     * Same class as the ETW binding, but constructed with MetricsScreenType.VIDEOS.
     */
    @VideoMetricConfig
    @Provides
    fun providesVideoMetricsConfigurator(settingsManager: SettingsManager): MetricsConfigurator {
        return VideoMetricsConfiguratorImpl(settingsManager, MetricsScreenType.VIDEOS)
    }
}
