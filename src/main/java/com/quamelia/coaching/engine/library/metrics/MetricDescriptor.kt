package com.quamelia.coaching.engine.library.metrics

import java.util.Locale

/**
 * The definition of a metric and the category of metric.
 *
 * Creates a metric of the appropriate type for reading measurements.
 */
data class MetricDescriptor(val name: Name, val category: Category) {

    /**
     * The when is exhaustive over Category, so adding a category forces a new branch here.
     */
    fun create(): Metric =
        when (this.category) {
            Category.INSTANTANEOUS -> InstantaneousMetric()
            Category.AGGREGATE -> AggregateMetric()
        }

    /**
     * The name of the metric.
     *
     * Provides a human-readable name for display to the user and an internal name used when
     * parsing.
     */
    enum class Name(val stringName: String, val displayName: String) {
        DISTANCE("distance", "distance"),
        CALORIES("calories", "calories"),
        ELAPSED_TIME("elapsedtime", "elapsed time"),
        CADENCE("cadence", "cadence"),
        BURN_RATE("burnrate", "burn rate"),
        HEART_RATE("heartrate", "heart rate"),
        INCLINE("incline", "incline"),
        POWER("power", "power"),
        RESISTANCE("resistance", "resistance"),
        RPM("rpm", "RPM"),
        SPEED("speed", "speed"),
        ZONE("zone", "zone"),
        TARGET_MINIMUM("targetminimum", "target minimum"),
        TARGET_MAXIMUM("targetmaximum", "target maximum");

        /**
         * Matching uses stringName, not displayName, so "ElapsedTime" parses but "elapsed time"
         * returns null.
         */
        companion object {
            /**
             * Takes the internal string name of the metric, in any letter case, and returns the
             * corresponding Name enum value.
             *
             * @param name The string name of the metric.
             * @return The Name enum value corresponding to given string name, or null if none matches.
             */
            fun parseName(name: String): Name? =
                values().firstOrNull { it.stringName == name.lowercase(Locale.ROOT) }
        }
    }

    /**
     * Selects which Metric implementation create builds: difference from start versus running
     * statistics.
     */
    enum class Category {
        INSTANTANEOUS, AGGREGATE
    }
}
