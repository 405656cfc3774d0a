package app.training.context

import com.vi.training.sdk.log.ViLog
import repository.UserRepository
import repository.WorkoutRepository

/**
 * Holds only its dependencies; the companion object declares no members.
 */
class TargetDistanceKeyword(
    private val log: ViLog,
    private val userRepository: UserRepository,
    private val workoutRepository: WorkoutRepository
) {
    companion object
}
