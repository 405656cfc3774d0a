package analytics.config

/**
 * Workout state; summaryId is nullable.
 */
interface WorkoutState2 {
    val summaryId: String?

    val isWorkoutActive: Boolean
}
