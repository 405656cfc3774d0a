package training2

import com.vi.training.sdk.log.ViLog
import j8.TrainingConfigRepository

/**
 * Base for the remaining-duration keywords; holds the repository and log privately.
 */
abstract class BaseLeanGoalRemaining(
    private val trainingConfigRepository: TrainingConfigRepository,
    private val log: ViLog,
) {
    private companion object
}
