/*
 * Keyword type whose private keyword string repeats its own class name; its repository and log are
 * held by BaseTrainingConfigHandler.
 */
package training2

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.TrainingConfigRepository
import com.vi.training.sdk.SdkHandle

/**
 * The repository and log are forwarded to the base class; workoutStateHolder is not kept after
 * construction.
 */
class LeanGoalPercentCompleteLeftKeyword(
    trainingConfigRepository: TrainingConfigRepository,
    workoutStateHolder: SdkHandle,
    log: ViLog,
) : BaseTrainingConfigHandler(trainingConfigRepository, log) {
    //region COMPANION

    private companion object

    //endregion

    private val keyword = "LeanGoalPercentCompleteLeftKeyword"
}
