/*
 * Receives a workout's lifecycle events and converted metrics; WorkoutSession calls every added
 * implementation, in the order added, from its engine listener.
 */
package app.workout2

import errors.WorkoutError
import com.evritix.fitnessmachinesdk.api.workout.metrics.RealtimeMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutSummary

interface WorkoutCallback {
    fun onAggregateMetricsUpdated(metrics: com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutMetrics)
    fun onRealtimeMetricsUpdated(metrics: RealtimeMetrics)
    fun onWorkoutComplete(metrics: WorkoutSummary)
    fun onWorkoutError(error: WorkoutError)
    fun onWorkoutPause()
    fun onWorkoutResume()
    fun onWorkoutStart()
    fun onWorkoutStop()
}
