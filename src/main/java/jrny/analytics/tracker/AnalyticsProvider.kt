/*
 * Identifies each analytics back end.
 */
package jrny.analytics.tracker

/**
 * The analytics back ends an event can go to; CompositeTracker keys its trackers by these.
 */
enum class AnalyticsProvider {
    AMPLITUDE,
    DATADOG,
    BRAZE;

    companion object {
        /**
         * Copies the arguments into a list in call order; duplicates are kept, and no arguments
         * give an empty list.
         */
        fun providersOf(vararg providers: AnalyticsProvider): List<AnalyticsProvider> = providers.toList()
    }
}
