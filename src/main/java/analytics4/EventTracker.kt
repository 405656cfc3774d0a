/*
 * A user tracker that also records events with properties that are already mapped.
 */
package analytics4

import analytics5.AnalyticsEvent2

interface EventTracker : UserTracker {
    fun track(
        event: AnalyticsEvent2,
        properties: Map<String, String>,
    )
}
