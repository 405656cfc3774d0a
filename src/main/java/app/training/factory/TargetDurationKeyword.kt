/*
 * Keeps a log and a workout repository as private dependencies, with an empty companion.
 */
package app.training.factory

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.WorkoutRepository

class TargetDurationKeyword(
    private val log: ViLog,
    private val workoutRepository: WorkoutRepository
) {
    companion object
}
