/*
 * Builds the Datadog tracker and the property sources whose data it adds to events.
 * AppConfigStorage-backed config and a caching manager go into DatadogSdkInitializer, which is
 * exposed as DatadogConfigurator. Three Datadog-specific providers (machine, device and session)
 * read the shared state adapters from AnalyticsModule, and AnalyticsEnricher merges them with
 * WorkoutState. The tracker combines the configurator, the enricher and DatadogRumEvents, which
 * wraps a GlobalRumHolder, and AnalyticsModule registers the tracker under
 * AnalyticsProvider.DATADOG. Every binding here is a singleton, so there is one configurator and
 * one RUM holder for the whole component.
 */
package com.quamelia.evritix.injection.module.analytics

import analytics3.AnalyticsEnricher

import app.datadog.DatadogCachingManager
import app.datadog.DatadogConfigProvider
import app.datadog.DatadogSdkInitializer

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.datadog.DatadogCachingManagerImpl
import com.quamelia.evritix.datadog.DatadogConfigProviderImpl
import com.quamelia.evritix.managers.storage.AppConfigStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import analytics.config.BluetoothState
import analytics.config.ConsoleState
import analytics.config.DeviceState
import analytics.config.ProfileState
import analytics.config.VersionInfo
import analytics.config.WifiState
import analytics.config.WorkoutState

import app.logging.MessageLogger

import app.analytics.provider.DatadogDeviceProperties
import app.analytics.provider.DatadogMachineProperties
import app.analytics.provider.DatadogSessionProperties

import analytics.datadog.DatadogAnalyticsTracker
import analytics.datadog.DatadogRumEvents
import analytics.datadog.GlobalRumHolder

import analytics.logging.DatadogConfigurator

@Module
class DatadogModule {

    @Provides
    @Singleton
    fun provideDatadogCachingManager(): DatadogCachingManager {
        // It is created with no arguments, and DatadogSdkInitializer receives this same shared
        // instance.
        return DatadogCachingManagerImpl()
    }

    @Provides
    @Singleton
    fun provideDatadogConfigProvider(
        appConfigStorage: AppConfigStorage
    ): DatadogConfigProvider {
        return DatadogConfigProviderImpl(appConfigStorage)
    }

    @Provides
    @Singleton
    fun provideDatadogConfigurator(
        application: AppApplication,
        datadogConfigProvider: DatadogConfigProvider,
        datadogCachingManager: DatadogCachingManager
    ): DatadogConfigurator {
        // DatadogConfigurator is bound to a DatadogSdkInitializer instance, so consumers see only
        // the DatadogConfigurator type. The singleton scope means the initializer is built once
        // per component.
        return DatadogSdkInitializer(application, datadogConfigProvider, datadogCachingManager)
    }

    @Provides
    @Singleton
    fun provideDatadogDevicePropertiesProvider(
        logger: MessageLogger,
        buildConfigurationProvider: VersionInfo,
        bluetoothConfigurationProvider: BluetoothState,
        machineConfigurationProvider: ConsoleState,
        wifiConfigurationProvider: WifiState
    ): DatadogDeviceProperties {
        // Device properties for Datadog draw on build, Bluetooth, machine and Wi-Fi state. This is
        // the only consumer of WifiState across these modules.
        return DatadogDeviceProperties(
            logger = logger,
            buildConfigurationProvider = buildConfigurationProvider,
            bluetoothConfigurationProvider = bluetoothConfigurationProvider,
            machineConfigurationProvider = machineConfigurationProvider,
            wifiConfigurationProvider = wifiConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun provideDatadogEventTracker(
        datadogConfigurator: DatadogConfigurator,
        standardPropertiesMapper: AnalyticsEnricher,
        datadogRumManager: DatadogRumEvents
    ): DatadogAnalyticsTracker {
        // The enricher passed here is the AnalyticsEnricher built below from the three Datadog
        // property providers and WorkoutState.
        return DatadogAnalyticsTracker(datadogConfigurator, standardPropertiesMapper, datadogRumManager)
    }

    @Provides
    @Singleton
    fun provideDatadogMachinePropertiesProvider(
        logger: MessageLogger,
        deviceConfigurationProvider: DeviceState,
        machineConfigurationProvider: ConsoleState
    ): DatadogMachineProperties {
        return DatadogMachineProperties(
            logger = logger,
            deviceConfigurationProvider = deviceConfigurationProvider,
            machineConfigurationProvider = machineConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun provideDatadogRumManager(globalRumContainer: GlobalRumHolder): DatadogRumEvents {
        // It wraps the singleton GlobalRumHolder, so every DatadogRumEvents consumer works through
        // one holder instance.
        return DatadogRumEvents(globalRumContainer)
    }

    @Provides
    @Singleton
    fun provideDatadogSessionPropertiesProvider(
        logger: MessageLogger,
        bluetoothConfigurationProvider: BluetoothState,
        deviceConfigurationProvider: DeviceState,
        sessionConfigurationProvider: ProfileState
    ): DatadogSessionProperties {
        // Session properties combine the session ProfileState with Bluetooth and device state.
        return DatadogSessionProperties(
            logger = logger,
            bluetoothConfigurationProvider = bluetoothConfigurationProvider,
            deviceConfigurationProvider = deviceConfigurationProvider,
            sessionConfigurationProvider = sessionConfigurationProvider
            )
    }

    @Provides
    @Singleton
    fun provideDatadogStandardPropertiesMapper(
        machinePropertiesProvider: DatadogMachineProperties,
        devicePropertiesProvider: DatadogDeviceProperties,
        sessionPropertiesProvider: DatadogSessionProperties,
        workoutConfigurationProvider: WorkoutState
    ): AnalyticsEnricher {
        // The Datadog machine provider is passed as consoleProperties, while device and session
        // keep matching names. WorkoutState comes from AnalyticsModule.
        return AnalyticsEnricher(
            consoleProperties = machinePropertiesProvider,
            deviceProperties = devicePropertiesProvider,
            sessionProperties = sessionPropertiesProvider,
            workoutConfigurationProvider = workoutConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun provideGlobalRumContainer(): GlobalRumHolder {
        // It is created empty, and the singleton scope makes it the one holder that
        // DatadogRumEvents wraps.
        return GlobalRumHolder()
    }

}
