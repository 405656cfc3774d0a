/*
 * Supplies the Braze SDK handles and the app's Braze collaborators: configuration, in-app message
 * routing, push scheduling, deep-link navigation, landing-state listening, device properties and
 * event tracking. Several factories take a javax.inject Provider rather than the object, so the
 * dependency is looked up only when the consumer calls get(). The SDK instance from provideBraze
 * reaches BrazeManager and the event tracker through Providers, and the in-app message manager
 * reaches BrazeInAppManagerImpl the same way.
 */
package com.quamelia.evritix.injection.module

import app.analytics3.BrazeDevicePropertiesProvider

import analytics4.CompositeTracker

import android.content.Context

import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.braze.AppLandingStateListenerImpl
import com.quamelia.evritix.braze.BrazeConfigurator
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManagerImpl
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.braze.BrazePushNotificationsSchedulerImpl
import com.quamelia.evritix.braze.JrnyBrazeNotificationsManager
import com.quamelia.evritix.braze.inapp.BrazeInAppManager
import com.quamelia.evritix.braze.inapp.BrazeInAppManagerImpl
import com.quamelia.evritix.braze.utils.DeepLinkUriNormalizer
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.util.BuildUtils

import javax.inject.Provider
import javax.inject.Singleton

import jrny.analytics.dataprovider.DevicePropertiesProvider

import analytics.config.ConsoleState
import analytics.config.VersionInfo

import analytics.braze.tracker.BrazeEventTracker

open class BrazeModule {

    /**
     * Delegates to the SDK's own getInstance accessor instead of constructing Braze, so this
     * binding wraps the instance the SDK manages.
     */
    @Singleton
    fun provideBraze(appContext: Context): Braze = Braze.getInstance(appContext)

    @Singleton
    fun provideBrazeConfigurator(
        application: AppApplication,
        appConfigStorage: AppConfigStorage
    ): BrazeConfigurator {
        return BrazeConfigurator(application, appConfigStorage)
    }

    /**
     * The in-app message manager arrives as a Provider, so BrazeInAppManagerImpl can fetch it when
     * it is used rather than at construction, while the session store is passed in directly.
     */
    @Singleton
    fun provideBrazeInAppMessageManager(
        brazeInAppMessageManagerProvider: Provider<BrazeInAppMessageManager>,
        sessionStore: SessionStore
    ): BrazeInAppManager {
        return BrazeInAppManagerImpl(brazeInAppMessageManagerProvider, sessionStore)
    }

    /**
     * This binding is what a Provider<BrazeInAppMessageManager> request, such as the one in the
     * method above, can resolve to.
     */
    @Singleton
    fun provideBrazeInAppMessenger(): BrazeInAppMessageManager = BrazeInAppMessageManager.getInstance()

    /**
     * Braze comes through a Provider, so building the manager does not force the SDK instance to
     * be fetched at that moment.
     */
    @Singleton
    fun provideBrazeManager(
        brazeProvider: Provider<Braze>,
        brazeInAppManager: BrazeInAppManager,
        brazeConfigurator: BrazeConfigurator
    ): BrazeManager {
        return BrazeManager(brazeProvider, brazeInAppManager, brazeConfigurator)
    }

    @Singleton
    fun provideBrazePushNotificationsScheduler(
        consoleApiService: ConsoleConnectionWrapper
    ): BrazePushNotificationsScheduler = BrazePushNotificationsSchedulerImpl(consoleApiService)

    /**
     * The URI normalizer is created inline with no arguments instead of being injected, so the
     * navigation manager built here owns its own normalizer.
     */
    @Singleton
    fun provideDeepLinkNavigationManager(): BrazeDeepLinkNavigationManager =
        BrazeDeepLinkNavigationManagerImpl(DeepLinkUriNormalizer())

    @Singleton
    fun provideJrnyBrazeNotificationsManager(
        context: Context
    ): JrnyBrazeNotificationsManager = JrnyBrazeNotificationsManager(context)

    /**
     * The composite tracker is passed as a Provider, so it is resolved only when the listener
     * calls get().
     */
    @Singleton
    fun providesAppStateListener(
        context: Context,
        eventTracker: Provider<CompositeTracker>,
        settingsManager: SettingsManager,
        buildUtils: BuildUtils
    ): AppLandingStateListener =
        AppLandingStateListenerImpl(context, eventTracker, settingsManager, buildUtils)

    @Singleton
    fun providesBrazeDevicePropertiesProvider(
        devicePropertiesProvider: DevicePropertiesProvider,
        machineConfigurationProvider: ConsoleState,
        buildConfigurationProvider: VersionInfo
    ): BrazeDevicePropertiesProvider =
        BrazeDevicePropertiesProvider(
            devicePropertiesProvider,
            machineConfigurationProvider,
            buildConfigurationProvider
        )

    /**
     * The lambda calls brazeProvider.get() each time the tracker invokes it, so Braze is obtained
     * on demand rather than when the tracker is created.
     */
    @Singleton
    fun providesBrazeEventTracker(brazeProvider: Provider<Braze>): BrazeEventTracker =
        BrazeEventTracker { brazeProvider.get() }

}
