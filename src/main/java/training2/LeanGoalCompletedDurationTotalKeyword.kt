/*
 * Keyword class keeping a private log; workoutStateHolder is a bare constructor parameter, not
 * stored.
 */
package training2

import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.SdkHandle

class LeanGoalCompletedDurationTotalKeyword(
    workoutStateHolder: SdkHandle,
    private val log: ViLog,
) {
    //region COMPANION

    private companion object

    //endregion
}
