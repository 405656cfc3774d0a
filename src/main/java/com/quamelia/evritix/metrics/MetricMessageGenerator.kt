package com.quamelia.evritix.metrics

import com.quamelia.evritix.metrics.model.MetricMessage

/**
 * Produces prompts from the current and previous readings. Each method returns an empty message,
 * rather than null, when no prompt applies.
 */
interface MetricMessageGenerator {
    /**
     * Builds a MetricMessage which suggests/asks user to make changes on the current incline
     *
     * @param speed Double
     * @param incline Int
     * @return MetricMessage
     */
    fun generateInclineMetricMessage(speed: Double,
                                     lastSpeed: Double, incline: Int): MetricMessage

    /**
     * Builds a MetricMessage which suggests/asks user to make changes on the current speed
     *
     * @param incline Int
     * @param speed Double
     * @return MetricMessage
     */
    fun generateSpeedMetricMessage(incline: Int,
                                   lastIncline: Int, speed: Double): MetricMessage
}
