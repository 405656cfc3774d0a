package com.quamelia.coaching.engine.library.metrics

/**
 * Metric that calculates its current value based on a given update. Contains values for the
 * minimum, maximum, and average readings observed.
 *
 */
class AggregateMetric : Metric {
    override var current = 0.0
        private set
    override var mean: Double? = null
        private set
    override var maximum: Double? = null
        private set
    override var minimum: Double? = null
        private set

    /**
     * Number of readings folded into mean; it only grows, so the running mean never resets for the
     * life of this instance.
     */
    private var valueCount = 0

    /**
     * Updates the maximum value, if required.
     *
     * If the new value is higher than the current maximum, the maximum is updated to the
     * new value.
     */
    private fun updateMaximum(newValue: Double) {
        if (this.maximum == null || newValue > this.maximum!!) {
            this.maximum = newValue
        }
    }

    /**
     * Updates the mean value.
     *
     * The mean value is updated by adding the new value to the previously stored sum of the
     * observations, then dividing by the total count of values for which the stored value
     * represents their mean.
     */
    private fun updateMean(newValue: Double) {
        this.mean = if (this.mean == null) {
            newValue
        } else {
            ((this.mean!! * this.valueCount) + newValue) / (this.valueCount + 1)
        }
        // Must increment after the mean is recomputed, since the formula above uses the count of
        // readings before this one.
        this.valueCount++
    }

    /**
     * Updates the minimum value, if required.
     *
     * If the new value is lower than the current minimum, the minimum is updated to the
     * new value.
     */
    private fun updateMinimum(newValue: Double) {
        if (this.minimum == null || newValue < this.minimum!!) {
            this.minimum = newValue
        }
    }

    /**
     * Updates the metric with a new value.
     *
     * Calculates the minimum, maximum, and average readings based on the supplied value.
     *
     * @param value The value of the metric.
     */
    override fun update(value: Double) {
        // Current holds the raw latest reading, unlike the instantaneous metric which reports a
        // difference.
        this.current = value
        // Calculate the minimum, maximum, and mean values based on this reading.
        this.updateMinimum(value)
        this.updateMaximum(value)
        this.updateMean(value)
    }
}
