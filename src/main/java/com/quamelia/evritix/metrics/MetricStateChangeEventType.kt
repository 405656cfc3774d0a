package com.quamelia.evritix.metrics

/**
 * Describes the type of action which should be taken.
 *
 */
enum class MetricStateChangeEventType {
    ENABLED,
    DISABLED,
    /**
     * Reported when a metric cannot be switched on, as opposed to being switched off.
     */
    IMPOSSIBLE_TO_ENABLE
}
