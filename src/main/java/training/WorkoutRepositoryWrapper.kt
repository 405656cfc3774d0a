package training

import workout.WorkoutRepository

/**
 * Wraps a WorkoutRepository and holds an empty companion object.
 */
class WorkoutRepositoryWrapper(
    private val workoutRepository: WorkoutRepository
) {

    companion object
}
