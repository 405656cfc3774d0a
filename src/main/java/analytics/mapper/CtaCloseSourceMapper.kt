/*
 * Builds the subscription page event properties, the source enum's value plus the device context
 * pair.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

/**
 * Properties of the subscription page events: what opened it, or how it was closed.
 */
class CtaCloseSourceMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    /**
     * This when is an expression over a sealed class, so a new CtaEvent subclass will not compile
     * until it gets a branch here. The jrny_context pair is added after either branch, so it would
     * replace a same-named key.
     */
    fun buildProperties(event: AnalyticsEvent2.CtaEvent): Map<String, String> = when (event) {
        is AnalyticsEvent2.CtaEvent.SubscriptionWebViewOpened -> mapOf("cta_source" to event.ctaSource.value)
        is AnalyticsEvent2.CtaEvent.SubscriptionWebViewClosed -> mapOf("close_source" to event.closeSource.value)
    } + devicePropertiesProvider.getKeyValuePair("jrny_context")
}
