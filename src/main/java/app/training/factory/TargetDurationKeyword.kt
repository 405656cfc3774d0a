package app.training.factory

import com.vi.training.sdk.log.ViLog
import repository.WorkoutRepository

/**
 * Holds only its dependencies; the companion object declares no members.
 */
class TargetDurationKeyword(
    private val log: ViLog,
    private val workoutRepository: WorkoutRepository
) {
    companion object
}
