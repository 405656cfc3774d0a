/*
 * Holds a lower and an upper value of one type, compared by value.
 */
package app.bounds

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)
