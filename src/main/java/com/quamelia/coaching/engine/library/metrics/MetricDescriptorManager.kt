/*
 * Holds one fixed MetricDescriptor for each of thirteen cardio metrics and lists them all in
 * cardioMetrics. Each descriptor's category decides which Metric its create() builds: calories and
 * distance are INSTANTANEOUS, and the other eleven are AGGREGATE.
 */
package com.quamelia.coaching.engine.library.metrics

import com.quamelia.coaching.engine.library.metrics.MetricDescriptor.Category
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor.Name

object MetricDescriptorManager {

    /**
     * Passing this list to SegmentMetrics creates one metric per entry, keyed by Name. Descriptor
     * is a nested object, so it is initialised on first access, before this list reads its values.
     */
    val cardioMetrics = listOf(
        Descriptor.burnRate,
        Descriptor.cadence,
        Descriptor.calories,
        Descriptor.distance,
        Descriptor.heartRate,
        Descriptor.incline,
        Descriptor.power,
        Descriptor.resistance,
        Descriptor.rpm,
        Descriptor.speed,
        Descriptor.zone,
        Descriptor.targetMinimum,
        Descriptor.targetMaximum
    )

    /**
     * An (incomplete) list of the cardio metrics that can be captured and measured.
     */
    object Descriptor {
        val burnRate: MetricDescriptor = MetricDescriptor(Name.BURN_RATE, Category.AGGREGATE)
        val cadence: MetricDescriptor = MetricDescriptor(Name.CADENCE, Category.AGGREGATE)
        // Instantaneous readings report the change since the first value. For example, readings of
        // 120 then 150 give a current value of 30, and minimum, maximum and mean stay null.
        val calories: MetricDescriptor = MetricDescriptor(Name.CALORIES, Category.INSTANTANEOUS)
        val distance: MetricDescriptor = MetricDescriptor(Name.DISTANCE, Category.INSTANTANEOUS)
        val heartRate: MetricDescriptor = MetricDescriptor(Name.HEART_RATE, Category.AGGREGATE)
        val incline: MetricDescriptor = MetricDescriptor(Name.INCLINE, Category.AGGREGATE)
        val power: MetricDescriptor = MetricDescriptor(Name.POWER, Category.AGGREGATE)
        val resistance: MetricDescriptor = MetricDescriptor(Name.RESISTANCE, Category.AGGREGATE)
        val rpm: MetricDescriptor = MetricDescriptor(Name.RPM, Category.AGGREGATE)
        val speed: MetricDescriptor = MetricDescriptor(Name.SPEED, Category.AGGREGATE)
        val zone: MetricDescriptor = MetricDescriptor(Name.ZONE, Category.AGGREGATE)
        val targetMinimum: MetricDescriptor = MetricDescriptor(Name.TARGET_MINIMUM, Category.AGGREGATE)
        val targetMaximum: MetricDescriptor = MetricDescriptor(Name.TARGET_MAXIMUM, Category.AGGREGATE)
    }
}
