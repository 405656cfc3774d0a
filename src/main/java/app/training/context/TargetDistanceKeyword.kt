/*
 * Keeps a log plus user and workout repositories as private constructor dependencies, with an
 * empty companion.
 */
package app.training.context

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.data.repository.WorkoutRepository

class TargetDistanceKeyword(
    private val log: ViLog,
    private val userRepository: UserRepository,
    private val workoutRepository: WorkoutRepository
) {
    companion object
}
