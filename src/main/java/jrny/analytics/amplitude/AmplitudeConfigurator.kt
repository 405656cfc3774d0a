/*
 * Builds the analytics client lazily, once, when the first caller asks for it. If the API key is
 * not yet available, getClient returns null and caches nothing, so a later call tries again. After
 * one successful call, every call returns the same client.
 */
package jrny.analytics.amplitude

import android.app.Application
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient


class AmplitudeConfigurator(
    private val application: Application,
    private val amplitudeConfigProvider: AmplitudeConfigProvider
) {
    /**
     * Synchronized so that concurrent first calls cannot each create a client. Only a non-null key
     * leads to creation and caching.
     */
    @Synchronized
    fun getClient(): AmplitudeClient? {
        if (client == null) {
            val apiKey = amplitudeConfigProvider.getAmplitudeApiKey() ?: return null

            client = createClient(apiKey)
        }

        return client
    }

    private var client: AmplitudeClient? = null

    /**
     * Initializes the shared SDK instance, then chains foreground and session tracking, opt-in and
     * verbose logging onto it.
     */
    private fun createClient(apiKey: String): AmplitudeClient =
        Amplitude.getInstance()
            .initialize(
                application.applicationContext,
                apiKey
            )
            .enableForegroundTracking(application)
            .trackSessionEvents(true)
            .setOptOut(false)
            .setLogLevel(Log.VERBOSE)
}
