/*
 * Keyword type whose private keyword string equals its class name; BaseLeanGoalRemaining holds its
 * repository and log privately.
 */
package training2

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.TrainingConfigRepository
import com.vi.training.sdk.SdkHandle

/**
 * The repository and log pass to the base constructor; workoutStateHolder is not saved, so nothing
 * can use it after construction.
 */
class LeanGoalRemainingDurationLeftKeyword(
    trainingConfigRepository: TrainingConfigRepository,
    workoutStateHolder: SdkHandle,
    log: ViLog,
) : BaseLeanGoalRemaining(trainingConfigRepository, log) {
    //region COMPANION

    private companion object Companion

    //endregion

    private val keyword = "LeanGoalRemainingDurationLeftKeyword"
}
