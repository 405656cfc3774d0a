/*
 * Abstract base holding a training config repository and a log privately, so subclasses cannot
 * read them directly.
 */
package training2

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.TrainingConfigRepository

abstract class BaseLeanGoalRemaining(
    private val trainingConfigRepository: TrainingConfigRepository,
    private val log: ViLog,
) {
    private companion object
}
