package com.quamelia.coaching.engine.library.metrics

/**
 * A collection of metrics relevant to a segment of a coaching plan.
 *
 * Provides a mapping between metric names and their corresponding metrics, which hold their current
 * reading.
 */
class SegmentMetrics(metricDescriptors: List<MetricDescriptor>) {
    /**
     * Keyed by name, so a later descriptor with the same name replaces an earlier one.
     */
    private val metrics = mutableMapOf<MetricDescriptor.Name, Metric>()

    init {
        // Construct the initial list of metrics.
        for (metricDescriptor in metricDescriptors) {
            val name: MetricDescriptor.Name = metricDescriptor.name
            val metric: Metric = metricDescriptor.create()
            // Duplicate names overwrite, leaving a single metric per name.
            this.metrics[name] = metric
        }
    }

    /**
     * Returns null for any name not given at construction.
     */
    fun getMetric(name: MetricDescriptor.Name): Metric? = this.metrics[name]

    /**
     * Tries to update a metric with the corresponding value from a metric state.
     *
     * If the metric has a reading in the current metric state, that metric will be updated with the
     * reading.
     *
     * @param metricState The current metric info.
     */
    fun update(metricState: MetricState) {
        // Null readings are skipped, so absent fields leave the metric unchanged rather than
        // recording zero.
        updateMetric(MetricDescriptor.Name.BURN_RATE, metricState.burnRate)
        // Integer fields are widened to Double because Metric only accepts Double.
        updateMetric(MetricDescriptor.Name.CADENCE, metricState.cadence?.toDouble())
        updateMetric(MetricDescriptor.Name.CALORIES, metricState.calories)
        updateMetric(MetricDescriptor.Name.DISTANCE, metricState.distance)
        updateMetric(MetricDescriptor.Name.HEART_RATE, metricState.heartRate)
        updateMetric(MetricDescriptor.Name.INCLINE, metricState.incline)
        updateMetric(MetricDescriptor.Name.POWER, metricState.power?.toDouble())
        updateMetric(MetricDescriptor.Name.RESISTANCE, metricState.resistance?.toDouble())
        updateMetric(MetricDescriptor.Name.RPM, metricState.rpm)
        updateMetric(MetricDescriptor.Name.SPEED, metricState.speed)
        updateMetric(MetricDescriptor.Name.ZONE, metricState.zone?.toDouble())
        updateMetric(MetricDescriptor.Name.TARGET_MINIMUM, metricState.targetMinimum)
        updateMetric(MetricDescriptor.Name.TARGET_MAXIMUM, metricState.targetMaximum)
    }

    fun updateMetric(name: MetricDescriptor.Name, value: Double?) {
        // Does nothing when the value is null or the name was not among this segment's
        // descriptors.
        value?.toDouble()?.let { this.metrics[name]?.update(it) }
    }
}
