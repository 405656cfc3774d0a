/*
 * Routes analytics events to Datadog. track picks a path by event subtype, and each path enriches
 * the caller's properties through the AnalyticsEnricher. It then writes one log line through the
 * configurator's current logger and copies the same enriched map onto the RUM monitor as
 * attributes. Workout events gain an event name and a quality event type before being enriched
 * under the in-workout category. Errors use system-property enrichment instead of a category.
 * While the configurator has no logger, the log line is skipped but RUM attributes are still
 * added. identify and reset only change the Datadog user info.
 */
package analytics.datadog

import analytics3.AnalyticsEnricher
import analytics4.EventTracker
import analytics5.AnalyticsEvent2
import com.datadog.android.Datadog
import jrny.analytics.JrnyAnalyticsConstant
import analytics.logging.DatadogConfigurator
import analytics.logging.DatadogLogger
import timber.log.Timber

class DatadogAnalyticsTracker(
    datadogConfigurator: DatadogConfigurator,
    standardPropertiesMapper: AnalyticsEnricher,
    datadogRumManager: DatadogRumEvents,
) : EventTracker {
    private val configurator = datadogConfigurator
    private val propertiesMapper = standardPropertiesMapper
    private val rumManager = datadogRumManager

    /**
     * A custom getter reads the logger on every use rather than caching it, so a logger set on the
     * configurator later is picked up. A null value makes each logEvent call below a no-op.
     */
    private val logger: DatadogLogger?
        get() = configurator.logger

    /**
     * These two keys are added on the right of the map plus in sendWorkoutEvent, so they override
     * any caller property with the same key.
     */
    private fun buildEventProperties(event: AnalyticsEvent2): Map<String, String> =
        mapOf(
            "jrny.event_name" to event.eventName,
            "jrny.event_type" to JrnyAnalyticsConstant.DatadogEvent.JRNY_QUALITY.value,
        )

    private fun sendErrorEvent(
        event: AnalyticsEvent2.ClientSideError,
        properties: Map<String, String>,
    ) {
        // Errors carry no event category, so they use system-property enrichment instead of the
        // category-based enrich.
        val enrichedProperties = propertiesMapper.enrichWithSystemProperties(properties)
        logger?.logEvent(
            "${event.eventName}. Error has been logged successfully. \nError code: ${event.errorCode}.",
            enrichedProperties,
        )
        rumManager.addAttributes(enrichedProperties)
    }

    private fun sendStandardEvent(
        event: AnalyticsEvent2,
        category: JrnyAnalyticsConstant.EventCategory,
        properties: Map<String, String>,
    ) {
        val finalProperties = propertiesMapper.enrich(category, properties)
        logger?.logEvent("Event has been sent successfully. \nEvent Name: ${event.eventName}.", finalProperties)
        rumManager.addAttributes(finalProperties)
    }

    private fun sendWorkoutEvent(
        event: AnalyticsEvent2,
        properties: Map<String, String>,
    ) {
        val workoutProperties = properties + buildEventProperties(event)
        val finalProperties =
            propertiesMapper.enrich(
                JrnyAnalyticsConstant.EventCategory.IN_WORKOUT,
                workoutProperties,
            )
        logger?.logEvent("Workout Event has been sent successfully. \nEvent Name: ${event.eventName}.", finalProperties)
        rumManager.addAttributes(finalProperties)
    }

    override fun identify(userId: String, isGuest: Boolean) {
        Datadog.setUserInfo(userId)
    }

    override fun reset() {
        Datadog.setUserInfo("", "", "")
    }

    override fun track(event: AnalyticsEvent2, properties: Map<String, String>) {
        // Subtypes not matched here reach the else branch and only produce a local warning;
        // nothing is logged to Datadog or added to RUM for them.
        when (event) {
            is AnalyticsEvent2.WorkoutEvent2 -> sendWorkoutEvent(event, properties)
            is AnalyticsEvent2.BluetoothPairingEvent -> sendStandardEvent(
                event,
                JrnyAnalyticsConstant.EventCategory.BLUETOOTH_PAIRING,
                properties,
            )

            is AnalyticsEvent2.WiredPairingEvent -> sendStandardEvent(
                event,
                JrnyAnalyticsConstant.EventCategory.WIRED_PAIRING,
                properties,
            )

            is AnalyticsEvent2.WifiConnectionEvent -> sendStandardEvent(
                event,
                JrnyAnalyticsConstant.EventCategory.WIFI_CONNECTION,
                properties,
            )

            is AnalyticsEvent2.ProgressEvent -> sendStandardEvent(
                event,
                JrnyAnalyticsConstant.EventCategory.LOADING_STATE,
                properties,
            )

            is AnalyticsEvent2.ClientSideError -> sendErrorEvent(event, properties)
            else -> Timber.w("Unsupported event: ${event.eventName}")
        }
    }
}
