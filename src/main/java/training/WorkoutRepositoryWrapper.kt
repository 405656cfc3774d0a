/*
 * Holds the WorkoutRepository it is given as a private constructor property.
 */
package training

import com.vi.training.sdk.data.repository.WorkoutRepository

class WorkoutRepositoryWrapper(
    private val workoutRepository: WorkoutRepository
) {

    companion object
}
