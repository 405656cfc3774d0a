package com.quamelia.coaching.engine.library.metrics

/**
 * Metric that calculates its current value based on a readings that are instantaneous from the
 * start of an activity.
 *
 */
class InstantaneousMetric : Metric {
    /**
     * Null until the first update; that first reading becomes the fixed baseline for every later
     * reading.
     */
    private var startValue: Double? = null

    /**
     * Unlike the other properties this setter is public, so callers can overwrite current
     * directly.
     */
    override var current = 0.0
    /**
     * Maximum, mean and minimum are never assigned here and stay null.
     */
    override var maximum: Double? = null
        private set
    override var mean: Double? = null
        private set
    override var minimum: Double? = null
        private set

    /**
     * Sets the instantaneous metric's initial value.
     *
     * If the metric's initial value hasn't been set, the first reading serves as the baseline from
     * which the current reading will be calculated as the difference between the two.
     */
    private fun setStartValue(value: Double) {
        if (this.startValue == null) {
            this.startValue = value
        }
    }

    /**
     * Updates the metric with a new value.
     *
     * Sets the initial value for this type of metric, if it has not yet been set, then
     * calculates the current reading based on that value.
     *
     * @param value The value of the metric.
     */
    override fun update(value: Double) {
        // If no initial value is set, this will set it.
        setStartValue(value)

        this.current = if (this.startValue != null) {
            // Reports progress since the start: readings 120.0 then 135.5 give current 0.0 then
            // 15.5.
            value - this.startValue!!
        } else {
            // Unreachable after setStartValue, which always leaves startValue non-null.
            0.0
        }
    }
}
