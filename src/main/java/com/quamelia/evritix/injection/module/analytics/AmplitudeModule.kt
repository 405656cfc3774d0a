/*
 * Wires the Amplitude side of analytics into Dagger by binding interfaces to concrete classes and
 * assembling the tracker from its parts. Config flows from AppConfigStorage through
 * AmplitudeConfigProvider into AmplitudeConfigurator. Device and account data providers feed
 * UserPropertiesMapper, and the configurator, the mapper and BasicUserPropertiesService together
 * build AmplitudeTracker. A single UserProfileStore singleton is handed to both UserDataProvider
 * and BasicUserPropertiesServiceImpl, so both work on the same stored profile state. ConsoleState,
 * VersionInfo, ProfileState, DevicePropertiesProvider and SessionPropertiesProvider are supplied
 * by AnalyticsModule in the same component.
 */
package com.quamelia.evritix.injection.module.analytics

import analytics.DeviceDataProvider
import analytics.UserDataProvider
import analytics.mapper.UserPropertiesMapper

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.analytics.amplitude.AmplitudeConfigProviderImpl
import com.quamelia.evritix.analytics.amplitude.BasicUserPropertiesServiceImpl
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.service.user.SessionStore

import dagger.Module
import dagger.Provides

import analytics2.UserProfileStore
import analytics2.UserProfileStoreImpl

import analytics.config.ConsoleState
import analytics.config.ProfileState
import analytics.config.VersionInfo

import javax.inject.Singleton

import jrny.analytics.amplitude.AmplitudeConfigurator
import jrny.analytics.amplitude.AmplitudeTracker
import jrny.analytics.dataprovider.DevicePropertiesProvider
import jrny.analytics.dataprovider.SessionPropertiesProvider

import jrny.analytics.amplitude.AmplitudeConfigProvider
import jrny.analytics.amplitude.BasicUserPropertiesService

@Module
open class AmplitudeModule {

    @Provides
    @Singleton
    fun provideAmplitudeConfigProvider(
        appConfigStorage: AppConfigStorage
    ): AmplitudeConfigProvider {
        // Singleton scope means every consumer of AmplitudeConfigProvider in the component reads
        // config through this one instance.
        return AmplitudeConfigProviderImpl(appConfigStorage)
    }

    @Provides
    @Singleton
    fun provideAmplitudeConfigurator(
        application: AppApplication,
        amplitudeConfigProvider: AmplitudeConfigProvider
    ): AmplitudeConfigurator {
        return AmplitudeConfigurator(
            application = application,
            amplitudeConfigProvider = amplitudeConfigProvider
        )
    }

    @Provides
    @Singleton
    fun provideAmplitudeDevicePropertiesProvider(
        devicePropertiesProvider: DevicePropertiesProvider,
        machineConfigurationProvider: ConsoleState,
        buildConfigurationProvider: VersionInfo
    ): DeviceDataProvider {
        return DeviceDataProvider(
            devicePropertiesProvider = devicePropertiesProvider,
            machineConfigurationProvider = machineConfigurationProvider,
            buildConfigurationProvider = buildConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun provideAmplitudeJrnyAccountPropertiesProvider(
        jrnyAccountProperties: SessionPropertiesProvider,
        sessionConfigurationProvider: ProfileState,
        userPropertiesStorage: UserProfileStore
    ): UserDataProvider {
        // The jrnyAccountProperties argument is passed as jrnyAccProps, and userPropertiesStorage
        // is the same UserProfileStore singleton that BasicUserPropertiesServiceImpl receives.
        return UserDataProvider(
            jrnyAccProps = jrnyAccountProperties,
            sessionConfigurationProvider = sessionConfigurationProvider,
            userPropertiesStorage = userPropertiesStorage
        )
    }

    @Provides
    @Singleton
    open fun provideAmplitudeTracker(
        clientConfigurator: AmplitudeConfigurator,
        userPropertiesMapper: UserPropertiesMapper,
        basicUserPropertiesService: BasicUserPropertiesService
    ): AmplitudeTracker {
        // Dagger must resolve the whole chain first: the configurator, a mapper built from both
        // data providers, and the basic user-properties service. AnalyticsModule then puts this
        // singleton into CompositeTracker under AnalyticsProvider.AMPLITUDE.
        return AmplitudeTracker(
            configurator = clientConfigurator,
            userPropertiesMapper = userPropertiesMapper,
            basicUserPropertiesService = basicUserPropertiesService
        )
    }

    @Provides
    @Singleton
    fun provideBasicUserPropertiesService(
        userAdditionalDataRepository: UserAdditionalDataRepository,
        sessionStore: SessionStore,
        userPropertiesStorage: UserProfileStore
    ): BasicUserPropertiesService {
        return BasicUserPropertiesServiceImpl(
            userAdditionalDataRepository = userAdditionalDataRepository,
            sessionStore = sessionStore,
            userPropertiesStorage = userPropertiesStorage
        )
    }

    /**
     * This provider is unscoped, so each injection point gets a fresh UserPropertiesMapper. All of
     * those mappers still wrap the same singleton account, device and session providers.
     */
    @Provides
    fun provideUserPropertiesMapper(
        accountProperties: UserDataProvider,
        deviceProperties: DeviceDataProvider,
        sessionConfigurationProvider: ProfileState
    ): UserPropertiesMapper {
        return UserPropertiesMapper(
            accountProperties = accountProperties,
            deviceProperties = deviceProperties,
            sessionConfigurationProvider = sessionConfigurationProvider
        )
    }

    @Provides
    @Singleton
    fun provideUserPropertiesStorage(): UserProfileStore {
        // It is created with no arguments, and the singleton scope makes it the one profile store
        // for the component.
        return UserProfileStoreImpl()
    }

}
