/*
 * Holds an optional title and private optional favorite and completion statuses.
 */
package app.workout.analytics

class WorkoutTitle(
  val title: String?,
  private val favoriteStatus: String?,
  private val completionStatus: String?
)
