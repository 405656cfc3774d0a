/*
 * Receives workout output: per-update metrics, aggregates, summaries, error reports, and engine
 * state changes given as previous and current state.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import app.error.ErrorReport

interface WorkoutMetricsListener {


    fun onMetrics(metricsData: WorkoutMetrics)
    fun onError(error: ErrorReport)
    fun onAggregate(aggregateWorkoutMetrics: AggregateWorkoutMetrics)
    fun onSummary(summaryMetrics: SummaryMetrics)

    fun onStateChanged(previousState: WorkoutEngineState, currentState: WorkoutEngineState)

}
