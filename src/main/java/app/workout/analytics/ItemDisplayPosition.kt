/*
 * Holds the 1-based row and column that ItemCategory.positionOf computes.
 */
package app.workout.analytics

data class ItemDisplayPosition(
  val row: Int,
  val column: Int
) {
  companion object
}
