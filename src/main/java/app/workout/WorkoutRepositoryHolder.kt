/*
 * Keeps a workout repository private to this class and exposes nothing.
 */
package app.workout

import com.vi.training.sdk.data.repository.WorkoutRepository

internal class WorkoutRepositoryHolder(private val workoutRepository: WorkoutRepository) {
    companion object
}
