package com.quamelia.coaching.engine.library.metrics

/**
 * Contains metric readings for a single point in a workout segment.
 *
 * These values are updated as the user participates in the activity and are consumed by the
 * segment metrics.
 */
data class MetricState(
    var secondsElapsed: Int = 0,
    var burnRate: Double? = null,
    var cadence: Int? = null,
    var calories: Double? = null,
    var distance: Double? = null,
    var heartRate: Double? = null,
    var incline: Double? = null,
    var power: Int? = null,
    var resistance: Int? = null,
    var rpm: Double? = null,
    var speed: Double? = null,
    var zone: Int? = null,
    var targetMinimum: Double? = null,
    var targetMaximum: Double? = null
)
