/*
 * Turns one analytics event into flat string properties for a provider.
 */
package analytics4

import analytics5.AnalyticsEvent2

interface EventPropertiesMapper {
    fun mapProperties(event: AnalyticsEvent2): Map<String, String>
}
