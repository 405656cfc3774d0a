package com.quamelia.evritix.analytics.legacy

import com.quamelia.evritix.managers.LegacyAnalyticsMgr

/**
 * Holds analytics properties; instances are only made through Builder.
 */
class AnalyticsData private constructor(
    val properties: Map<String, String>
) {

    class Builder(
        initialProperties: Map<String, String> = emptyMap()
    ) {

        /**
         * Copied into a new map, so later changes to the caller's map do not reach the builder.
         */
        private val mutableProperties = initialProperties.toMutableMap()

        /**
         * Build.
         */
        fun build(): AnalyticsData {
            // Passes the builder's own map, so properties added after build also show in the built
            // data.
            return AnalyticsData(
                properties = mutableProperties
            )
        }

        /**
         * Add all properties from the passed in pairs.
         */
        fun properties(vararg props: Pair<String, String>) = apply {
            // Later pairs overwrite earlier values for the same key.
            mutableProperties.putAll(props)
        }

        /**
         * Set the screen name property.
         */
        fun screen(screenName: String) = apply {
            mutableProperties["nls.maxTrainer.screenName"] = screenName
        }

        /**
         * Set the screen name property from the given screen.
         */
        fun screen(screen: LegacyAnalyticsMgr.Screen) = screen(screen.screenName)
    }
}
