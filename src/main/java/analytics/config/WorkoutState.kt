/*
 * Read-only workout state that DatadogPropertiesMapper passes to the summary mapper when it builds
 * Datadog properties.
 */
package analytics.config

/**
 * Workout state; summaryId is nullable.
 */
interface WorkoutState {
    val summaryId: String?

    val isWorkoutActive: Boolean
}
