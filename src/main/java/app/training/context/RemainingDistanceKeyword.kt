/*
 * Keeps a keyword factory plus user and workout repositories as private constructor dependencies,
 * with an empty companion object.
 */
package app.training.context

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.data.repository.WorkoutRepository

class RemainingDistanceKeyword(
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository,
    private val workoutRepository: WorkoutRepository
) {
    companion object
}
