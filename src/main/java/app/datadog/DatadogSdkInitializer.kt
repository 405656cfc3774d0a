/*
 * Sets up the Datadog SDK once both a client token and an application ID are available. It builds
 * a US1 configuration from the provider's env, variant and service name, enables logs, initializes
 * the SDK with granted consent, and then turns on tracing and RUM. A log sink backed by a Datadog
 * logger and the caching manager is then exposed through getLogger, and logs cached before setup
 * are flushed once the SDK reports itself initialized. configure is synchronized, so concurrent
 * calls run one at a time.
 */
package app.datadog

import analytics.datadog.DatadogLogSink
import analytics.logging.DatadogConfigurator
import analytics.logging.DatadogLogger
import android.app.Application
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.telemetry.model.TelemetryConfigurationEvent
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import timber.log.Timber

class DatadogSdkInitializer(
    private val application: Application,
    private val datadogConfigProvider: DatadogConfigProvider,
    private val datadogCachingManager: DatadogCachingManager
) : DatadogConfigurator {
    /**
     * Stays null until a configure call gets past both null checks; it is assigned only after
     * every feature has been enabled.
     */
    private var logger: DatadogLogger? = null

    override fun getLogger(): DatadogLogger? {
        return logger
    }

    @Synchronized
    override fun configure() {
        Timber.d("Configuring data dog")
        val clientToken = datadogConfigProvider.datadogToken
        val datadogApplicationId = datadogConfigProvider.datadogApplicationId

        // A missing token or application ID returns before any SDK call, so the SDK is not
        // initialized and the logger keeps its previous value.
        if (clientToken == null) {
            Timber.e("Unable to initialize Datadog. ClientToken is null")
            return
        }
        if (datadogApplicationId == null) {
            Timber.e("Unable to initialize Datadog. applicationId is null")
            return
        }

        // A null env is sent as an empty string, while the variant is passed through as given.
        val env = datadogConfigProvider.env.orEmpty()
        val variant = datadogConfigProvider.appVariant

        // Create a Datadog configuration object
        val configuration = Configuration.Builder(
            clientToken = clientToken,
            env = env,
            variant = variant,
            service = datadogConfigProvider.serviceName.orEmpty()
        )
            .useSite(DatadogSite.US1)
            .build()

        // Enable Logs
        Logs.enable(LogsConfiguration.Builder().build())

        // Initialize SDK
        Datadog.initialize(
            context = application,
            configuration = configuration,
            trackingConsent = TrackingConsent.GRANTED
        )

        val tracingConfig = TraceConfiguration.Builder()
            .setNetworkInfoEnabled(true)
            .build()

        Trace.enable(tracingConfig)

        // The caching manager receives the provider's minimum level string here, before the sink
        // that uses it is created below.
        datadogCachingManager.updateMinLogPriority(datadogConfigProvider.minLogPriority)

        // Enable RUM feature
        val rumConfiguration = RumConfiguration
            .Builder(datadogApplicationId)
            .trackLongTasks(100L)
            .useViewTrackingStrategy(
                MixedViewTrackingStrategy(true)
            )
            .trackBackgroundEvents(true)
            .trackFrustrations(true)
            .trackUserInteractions()
            .build()

        Rum.enable(rumConfiguration)

        TelemetryConfigurationEvent.TraceContextInjection.Companion

        val datadogLogger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .build()
        datadogLogger.addAttribute("service", "example-android")
        datadogLogger.addAttribute("logger.name", "example")

        // The sink wraps both the Datadog logger and the caching manager.
        logger = DatadogLogSink(datadogLogger, datadogCachingManager)

        // If Datadog is now initialised, then we can send stored logs
        if (Datadog.isInitialized()) {
            // Cached logs are sent only when the SDK reports it is ready; otherwise they remain in
            // the cache for a later call.
            datadogCachingManager.sendCachedLogsToDataDog(application)

            logger?.logDebug("Datadog succesfully initialized. ")
        }
    }

    /**
     * Reads the SDK's global state rather than anything held by this instance.
     */
    override fun isInitialized(): Boolean {
        return Datadog.isInitialized()
    }
}
