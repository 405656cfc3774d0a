/*
 * Makes sure both the app config and the remote config are loaded before the listener goes on. On
 * a miss it reloads remote config, fetches the app config on an IO thread and reports on the main
 * thread, saving each successful config to storage. When the fetch fails for a reason other than
 * remote config, it falls back to a stored config. updateAppConfig applies a config and notifies
 * the listener, and processAppOrRemoteConfigError maps failures to no-network states or a generic
 * error callback. Pending work sits in one CompositeDisposable that clear cancels.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.firebase.RemoteConfigError
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import analytics.logging.DatadogConfigurator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.UnknownHostException

class AppConfigManager(
    private val apiWrapper: ApiWrapper,
    private val networkStateManager: NetworkStateManager,
    private val machineConnectionWrapper: MachineConnectionWrapper,
    private val settingsManager: SettingsManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val brazeManager: BrazeManager,
    private val datadogConfigurator: DatadogConfigurator,
    private val appConfigStorage: AppConfigStorage,
    private val screenLockManager: ScreenLockManager
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * appConfigLoadError is reported first in every case, and guest or demo guest mode stops
     * there. Otherwise an UnknownHostException maps to UNKNOWN_HOST, and a no-network or
     * no-internet status is passed on with the message. Anything else reaches
     * handleAppOrRemoteConfigError.
     */
    private fun processAppOrRemoteConfigError(
        listener: AppConfigResultListener,
        throwable: Throwable
    ) {
        Timber.e(throwable, "processAppConfigError")
        listener.appConfigLoadError()
        if (settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            return
        }
        if (throwable is UnknownHostException) {
            listener.showNoNetworkState(MipNetworkStatus.UNKNOWN_HOST, throwable.localizedMessage)
            return
        } else {
            when (networkStateManager.networkStatus) {
                MipNetworkStatus.NO_NETWORK, MipNetworkStatus.NETWORK_NO_INTERNET ->
                    listener.showNoNetworkState(
                        networkStateManager.networkStatus,
                        throwable.localizedMessage
                    )
                else -> listener.handleAppOrRemoteConfigError(throwable)
            }
        }
    }

    fun checkAppAndRemoteConfigLoaded(listener: AppConfigResultListener) {
        val hasThisAppVersionBeenFetched =
            settingsManager.deviceSettings.hasFirebaseConfigBeenFetchedThisAppVersion()
        // Force a remote config refresh the first time this app version runs
        val forceReload = !hasThisAppVersionBeenFetched
        // The fast path is taken only when all three hold, so the first run of a new app version
        // takes the reload path even with a valid app config.
        if (apiWrapper.isAppConfigValid() && firebaseConfigRepository.isInitialized
            && hasThisAppVersionBeenFetched
        ) {
            apiWrapper.checkUserPoolInitialized(false)
            listener.appAndRemoteConfigLoaded()
        } else {
            Timber.d("AppConfigMixin getAppConfig()")
            // Remote config must succeed first, because flatMap only requests the app config after
            // it emits. A remote failure skips the app config fetch entirely.
            firebaseConfigRepository.reloadConfigs(forceReload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { apiWrapper.getAppConfig() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable, "checkAppAndRemoteConfigLoaded error.")
                        val appConfig = appConfigStorage.appConfig
                        when {
                            // Example: a network timeout with a stored config falls back to that
                            // config. A RemoteConfigError, or no stored config, goes to the error
                            // handler.
                            appConfig != null && throwable !is RemoteConfigError -> {
                                Timber.d("Update AppConfig from Realm")
                                // This fallback skips the Datadog setup and lock screen reload
                                // that the success branch performs.
                                updateAppConfig(listener, appConfig)
                            }
                            else -> processAppOrRemoteConfigError(listener, throwable)
                        }
                    },
                    onSuccess = { config ->
                        appConfigStorage.saveAppConfig(config)
                        updateAppConfig(listener, config)
                        datadogConfigurator.configure()
                        screenLockManager.reload()
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Disposes pending loads so no listener callback arrives afterwards. The container stays
     * usable for later calls.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    fun updateAppConfig(listener: AppConfigResultListener, appConfig: AppConfig) {
        apiWrapper.updateAppConfig(appConfig)
        if (!settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            // A failure here is reported through the error handler, yet execution still continues
            // to the OTA check and the loaded callback.
            try {
                apiWrapper.checkUserPoolInitialized(true)
            } catch (e: Exception) {
                processAppOrRemoteConfigError(listener, e)
            }
        }
        machineConnectionWrapper.wiredCheckForOtaUpdates(true)
        listener.appAndRemoteConfigLoaded()
    }

}
