/*
 * Provides the analytics state adapters, the property providers built on them, and a
 * CompositeTracker that bundles the per-backend trackers. Each app manager, such as the audio,
 * Bluetooth, Wi-Fi, music, streaming or workout manager, is wrapped in a singleton adapter that
 * exposes it under an analytics.config interface. These adapters are combined into
 * TrackerPropsFactory, into the device, account and machine property providers, and into
 * LegacyAnalyticsMgr with its Qualtrics tracker. CompositeTracker pairs the factory with the
 * Amplitude, Datadog and Braze trackers keyed by AnalyticsProvider, and the small UI trackers all
 * hold that one CompositeTracker. The singleton scope means the Amplitude and Datadog modules read
 * the same adapter instances as this module.
 */
package com.quamelia.evritix.injection.module.analytics

import analytics4.CompositeTracker
import analytics4.TrackerPropsFactory

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.quamelia.evritix.analytics.QualtricsAnalyticsTracker
import com.quamelia.evritix.analytics.configuration.AudioConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.BluetoothConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.BuildConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.DeviceConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.MachineConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.MusicPlayerConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.PermissionsConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.SessionConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.StreamingConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.WifiConfigurationProviderImpl
import com.quamelia.evritix.analytics.configuration.WorkoutConfigurationProviderImpl
import com.quamelia.evritix.analytics.legacy.AnalyticsTracker
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorageImpl
import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.injection.annotations.QualtricsAnalyticsTrackerBean
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.StreamingEntertainmentProvider
import com.quamelia.evritix.managers.WifiStateManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.util.BuildUtils

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import jrny.analytics.amplitude.AmplitudeTracker
import jrny.analytics.dataprovider.DevicePropertiesProvider
import jrny.analytics.dataprovider.MachinePropertiesProvider
import jrny.analytics.dataprovider.SessionPropertiesProvider
import jrny.analytics.tracker.AnalyticsProvider

import analytics.DeviceDataProvider
import analytics.config.AudioState
import analytics.config.BluetoothState
import analytics.config.ConsoleState
import analytics.config.DeviceState
import analytics.config.MusicState
import analytics.config.PermissionState
import analytics.config.ProfileState
import analytics.config.StreamingState
import analytics.config.VersionInfo
import analytics.config.WifiState
import analytics.config.WorkoutState

import app.logging.MessageLogger

import app.analytics3.BrazeDevicePropertiesProvider

import app.logging2.LoggerImpl

import analytics.braze.tracker.BrazeEventTracker

import analytics.datadog.DatadogAnalyticsTracker

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAudioConfigurationProvider(audioPlaybackManager: AudioPlaybackManager): AudioState {
        // Each adapter below takes one manager and exposes it under an analytics.config interface.
        // With @Singleton there is one adapter per component, so all property providers query the
        // same object.
        return AudioConfigurationProviderImpl(audioPlaybackManager)
    }

    @Provides
    @Singleton
    fun provideBluetoothConfigurationProvider(bluetoothStateManager: BluetoothStateManager): BluetoothState {
        return BluetoothConfigurationProviderImpl(bluetoothStateManager)
    }

    @Provides
    @Singleton
    fun provideBuildConfigurationProvider(buildUtils: BuildUtils): VersionInfo {
        return BuildConfigurationProviderImpl(buildUtils)
    }

    @Provides
    @Singleton
    fun provideDeviceConfigurationProvider(
        context: Context,
        settingsManager: SettingsManager
    ): DeviceState {
        // This adapter needs both the Android Context and SettingsManager. The resulting
        // DeviceState is read by TrackerPropsFactory, DevicePropertiesProvider and
        // MachinePropertiesProvider here, and by the Datadog machine and session providers.
        return DeviceConfigurationProviderImpl(context, settingsManager)
    }

    @Provides
    @Singleton
    fun provideEventPropertiesProviderFactory(
        deviceDataProvider: DeviceDataProvider,
        musicPlayerConfigurationProvider: MusicState,
        streamingConfigurationProvider: StreamingState,
        brazeDevicePropertiesProvider: BrazeDevicePropertiesProvider,
        sessionConfigurationProvider: ProfileState,
        permissionsConfigurationProvider: PermissionState,
        workoutConfigurationProvider: WorkoutState,
        deviceConfigurationProvider: DeviceState
    ): TrackerPropsFactory {
        // Eight property sources are collected into one factory. Because deviceDataProvider comes
        // from AmplitudeModule, Amplitude user properties and this factory draw on the same device
        // data object.
        return TrackerPropsFactory(
            deviceDataProvider = deviceDataProvider,
            musicPlayerConfigurationProvider = musicPlayerConfigurationProvider,
            streamingConfigurationProvider = streamingConfigurationProvider,
            brazeDevicePropertiesProvider = brazeDevicePropertiesProvider,
            sessionConfigurationProvider = sessionConfigurationProvider,
            permissionsConfigurationProvider = permissionsConfigurationProvider,
            workoutConfigurationProvider = workoutConfigurationProvider,
            deviceConfigurationProvider = deviceConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun provideLastSummaryIdStorage(): LastSummaryIdStorage {
        // Singleton scope means WorkoutConfigurationProviderImpl and any other consumer share one
        // LastSummaryIdStorageImpl.
        return LastSummaryIdStorageImpl()
    }

    @Provides
    @Singleton
    fun provideAnalyticsSender(
        amplitudeTracker: AmplitudeTracker,
        datadogEventTracker: DatadogAnalyticsTracker,
        brazeEventTracker: BrazeEventTracker,
        eventPropertiesProviderFactory: TrackerPropsFactory
    ): CompositeTracker {
        // The map keys each backend tracker by its AnalyticsProvider value. Kotlin's mapOf keeps
        // insertion order, here Amplitude, then Datadog, then Braze, and keeps only the last entry
        // if a key repeats. Adding a backend means adding both its tracker parameter and a map
        // entry here.
        return CompositeTracker(
            mapOf(
                AnalyticsProvider.AMPLITUDE to amplitudeTracker,
                AnalyticsProvider.DATADOG to datadogEventTracker,
                AnalyticsProvider.BRAZE to brazeEventTracker
            ), eventPropertiesProviderFactory
        )
    }

    @Provides
    @Singleton
    fun provideLogger(): MessageLogger {
        // One LoggerImpl instance is shared by every property provider that takes a MessageLogger,
        // both in this module and in DatadogModule.
        return LoggerImpl()
    }

    @Provides
    @Singleton
    fun provideMachineConfigurationProvider(
        machineConnectionWrapper: MachineConnectionWrapper
    ): ConsoleState {
        // The same ConsoleState instance feeds DeviceDataProvider, MachinePropertiesProvider,
        // LegacyAnalyticsMgr, DatadogDeviceProperties and DatadogMachineProperties.
        return MachineConfigurationProviderImpl(machineConnectionWrapper)
    }

    @Provides
    fun provideMetricBarTabTracker(
        eventTracker: CompositeTracker
    ): MetricBarSettingsTabTracker {
        // The tab and progress-bar trackers are unscoped, so each injection point gets its own
        // tracker object. All of them still hold the singleton CompositeTracker.
        return MetricBarSettingsTabTracker(eventTracker)
    }

    @Provides
    @Singleton
    fun provideMusicPlayerConfigurationProvider(musicManager: MusicManager): MusicState {
        return MusicPlayerConfigurationProviderImpl(musicManager)
    }

    @Provides
    @Singleton
    fun providePermissionsConfigurationProvider(context: Context): PermissionState {
        return PermissionsConfigurationProviderImpl(context)
    }

    @Provides
    fun provideProgressBarTracker(
        eventTracker: CompositeTracker
    ): ProgressBarEventTracker {
        // The Handler is bound to the main looper, so anything ProgressBarEventTracker posts to it
        // runs on the main thread. A new Handler is created for each tracker provided.
        return ProgressBarEventTracker(eventTracker, Handler(Looper.getMainLooper()))
    }

    @Provides
    fun provideRightDrawerTracker(
        eventTracker: CompositeTracker
    ): RightDrawerTabTracker {
        return RightDrawerTabTracker(eventTracker)
    }

    @Provides
    @Singleton
    fun provideSessionConfigurationProvider(
        sessionStore: SessionStore,
        accessManager: AccessManager
    ): ProfileState {
        // AccessManager is passed as accessData. The resulting ProfileState is used by
        // TrackerPropsFactory, SessionPropertiesProvider, Amplitude's UserDataProvider and mapper,
        // and DatadogSessionProperties.
        return SessionConfigurationProviderImpl(
            sessionStore = sessionStore,
            accessData = accessManager,
        )
    }

    @Provides
    @Singleton
    fun provideStreamingConfigurationProvider(
        streamingEntertainmentProvider: StreamingEntertainmentProvider
    ): StreamingState {
        return StreamingConfigurationProviderImpl(streamingEntertainmentProvider)
    }

    @Provides
    @Singleton
    fun provideWifiConfigurationProvider(wifiStateManager: WifiStateManager): WifiState {
        return WifiConfigurationProviderImpl(wifiStateManager)
    }

    @Provides
    @Singleton
    fun provideWorkoutConfigurationProvider(
        workoutServiceWrapper: Provider<WorkoutServiceWrapper>,
        lastSummaryIdStorage: LastSummaryIdStorage
    ): WorkoutState {
        // The adapter takes a Provider<WorkoutServiceWrapper> instead of the wrapper itself, so
        // Dagger does not resolve the wrapper while building this singleton. The adapter obtains
        // the wrapper only when it calls get().
        return WorkoutConfigurationProviderImpl(workoutServiceWrapper, lastSummaryIdStorage)
    }

    @Provides
    @Singleton
    fun providesDevicePropertiesProvider(
        logger: MessageLogger,
        buildConfigurationProvider: VersionInfo,
        audioConfigurationProvider: AudioState,
        bluetoothConfigurationProvider: BluetoothState,
        permissionsConfigurationProvider: PermissionState,
        deviceConfigurationProvider: DeviceState
    ): DevicePropertiesProvider {
        // Build, audio, Bluetooth, permission and device state are combined with the shared
        // logger. AmplitudeModule wraps this provider in DeviceDataProvider, and
        // LegacyAnalyticsMgr uses it directly.
        return DevicePropertiesProvider(
            logger = logger,
            buildConfigurationProvider = buildConfigurationProvider,
            audioConfigurationProvider = audioConfigurationProvider,
            bluetoothConfigurationProvider = bluetoothConfigurationProvider,
            permissionsConfigurationProvider = permissionsConfigurationProvider,
            deviceConfigurationProvider = deviceConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun providesJrnyAccountPropertiesProvider(
        logger: MessageLogger,
        sessionConfigurationProvider: ProfileState
    ): SessionPropertiesProvider {
        // Account properties come only from the session ProfileState plus the logger. The same
        // instance feeds both UserDataProvider in AmplitudeModule and LegacyAnalyticsMgr.
        return SessionPropertiesProvider(
            logger = logger,
            sessionConfigurationProvider = sessionConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun providesLegacyAnalyticsMgr(
        musicManager: MusicManager,
        @QualtricsAnalyticsTrackerBean qualtricsAnalyticsTracker: AnalyticsTracker,
        deviceProperties: DevicePropertiesProvider,
        accountProperties: SessionPropertiesProvider,
        machineProperties: MachinePropertiesProvider,
        machineConfigurationProvider: ConsoleState
    ): LegacyAnalyticsMgr {
        // The legacy manager's tracker list holds only the Qualtrics tracker. Alongside that list
        // it receives the music manager and the device, account and machine property providers.
        return LegacyAnalyticsMgr(
            musicManager = musicManager,
            analyticTrackers = listOf(qualtricsAnalyticsTracker),
            deviceProperties = deviceProperties,
            accountProperties = accountProperties,
            machineProperties = machineProperties,
            machineConfigurationProvider = machineConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun providesMachinePropertiesProvider(
        logger: MessageLogger,
        machineConfigurationProvider: ConsoleState,
        deviceConfigurationProvider: DeviceState
    ): MachinePropertiesProvider {
        // Machine properties draw on both ConsoleState and DeviceState. The only consumer here is
        // LegacyAnalyticsMgr.
        return MachinePropertiesProvider(
            logger = logger,
            machineConfigurationProvider = machineConfigurationProvider,
            deviceConfigurationProvider = deviceConfigurationProvider
        )
    }

    /**
     * The qualifier keeps this binding apart from any unqualified AnalyticsTracker. The binding is
     * unscoped, so each request builds a new QualtricsAnalyticsTracker, but the singleton
     * LegacyAnalyticsMgr requests it only once.
     */
    @QualtricsAnalyticsTrackerBean
    @Provides
    fun providesQualtricsAnalyticsTracker(
        qualtricsJRNYManager: QualtricsJRNYManager
    ): AnalyticsTracker {
        return QualtricsAnalyticsTracker(qualtricsJRNYManager)
    }
}
