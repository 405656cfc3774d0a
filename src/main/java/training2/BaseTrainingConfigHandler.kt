/*
 * Abstract base that keeps a training config repository and a log in private properties.
 */
package training2

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.TrainingConfigRepository

abstract class BaseTrainingConfigHandler(
    private val trainingConfigRepository: TrainingConfigRepository,
    private val log: ViLog,
)
