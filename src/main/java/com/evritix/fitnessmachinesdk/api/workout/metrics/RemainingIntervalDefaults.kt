/*
 * A single all-defaults RemainingIntervalMetrics, shared by reference wherever it is used.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

val DEFAULT_REMAINING_INTERVAL = RemainingIntervalMetrics()
