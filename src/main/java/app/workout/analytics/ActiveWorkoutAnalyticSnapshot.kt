/*
 * Bundles one active workout's summary id, category, durations and content for analytics.
 */
package app.workout.analytics

data class ActiveWorkoutAnalyticSnapshot(
  val workoutSummaryId: String,
  val workoutProductCategoryName: String,
  val workoutDurationInSec: Int,
  val workoutContent: ContentItem,
  val etwContent: WorkoutTitle?,
  val workoutTotalElapsedTime: Int
)
