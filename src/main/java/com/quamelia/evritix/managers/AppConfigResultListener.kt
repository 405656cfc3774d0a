package com.quamelia.evritix.managers

/**
 * Callbacks for AppConfigManager; appConfigLoadError runs before any of the specific error
 * handlers.
 */
interface AppConfigResultListener {
    fun handleAppOrRemoteConfigError(ex: Throwable)
    fun appAndRemoteConfigLoaded() {} // no-op by default
    fun appConfigLoadError() {}  // no-op by default

    fun showNoNetworkState(mipNetworkStatus: MipNetworkStatus, extraMsg: String?)
}
