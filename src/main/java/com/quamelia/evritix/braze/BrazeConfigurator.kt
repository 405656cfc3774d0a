package com.quamelia.evritix.braze

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.ConfigUtil
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import java.util.concurrent.atomic.AtomicBoolean

/**
 * this class is responsible for configuring the Braze SDK
 * it uses the Braze API key and Firebase sender ID retrieved from the app configuration storage
 * Any exception is caught, no configuration is done, and the Braze SDK is not initialized - braze analytics
 * are disabled in this scenario
 */
class BrazeConfigurator(
    private val application: AppApplication,
    private val appConfigStorage: AppConfigStorage
) {
    /**
     * Guards configure() so Braze is set up at most once; reset to false on failure so a later
     * call may retry.
     */
    private var isConfigured = AtomicBoolean(false)

    /**
     * Creates and configures the Braze configuration object
     * This method call may fail, so wrap it in a try/catch block
     */
    private fun configureBraze(apiKey: String, endPoint: String): BrazeConfig {
        val senderId = getSenderId()
        val builder = BrazeConfig.Builder()
            .setApiKey(apiKey)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setHandlePushDeepLinksAutomatically(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setPushDeepLinkBackStackActivityClass(InterceptDeepLinkActivity::class.java)
            .setCustomEndpoint(endPoint)

        senderId?.let { builder.setFirebaseCloudMessagingSenderIdKey(it) }

        return builder.build()
    }

    private fun configureBrazeSafely(apiKey: String, sdkEndpoint: String) {
        try {
            // Lifecycle callbacks are registered before the config is built, so they stay
            // registered even if a later step throws.
            BrazeActivityLifecycleCallbackListener(true, true).also { application.registerActivityLifecycleCallbacks(it) }
            val brazeConfig = configureBraze(apiKey, sdkEndpoint)
            if (isQAorDevelopmentBuild()) {
                BrazeLogger.logLevel = android.util.Log.VERBOSE
            } else {
                BrazeLogger.logLevel = android.util.Log.ERROR
            }

            Braze.configure(application, brazeConfig)
        } catch (e: Throwable) {
            isConfigured.set(false)
        }
    }

    /**
     * Returns null when the Cognito region or Braze key is missing or decryption fails; the region
     * is passed to ConfigUtil.decrypt with the key.
     */
    private fun getBrazeApiKey(): String? =
        runCatching {
            val cognitoRegion = requireNotNull(appConfigStorage.cognitoConfig?.defaultRegion)
            ConfigUtil.decrypt(requireNotNull(appConfigStorage.brazeConfig?.getApiKey()), cognitoRegion)
        }
            .getOrNull()

    private fun getSenderId(): String? =
        runCatching {
            val cognitoRegion = requireNotNull(appConfigStorage.cognitoConfig?.defaultRegion)
            ConfigUtil.decrypt(requireNotNull(appConfigStorage.firebaseConfig?.senderId), cognitoRegion)
        }
            .getOrNull()

    /**
     * Does nothing without both an API key and an endpoint; compareAndSet stops concurrent or
     * repeated calls from configuring twice.
     */
    fun configure() {
        val apiKey = getBrazeApiKey()
        val endPoint = appConfigStorage.brazeConfig?.getEndpoint()
        if (apiKey != null && endPoint != null && isConfigured.compareAndSet(false, true)) {
            configureBrazeSafely(apiKey, endPoint)
        }
    }
}
