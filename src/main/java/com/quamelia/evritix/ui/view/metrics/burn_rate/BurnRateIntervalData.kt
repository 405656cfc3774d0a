/*
 * Holds a snapshot of the workout interval state, the current and previous interval colors, and
 * the current and previous minimum and maximum burn-rate targets. It is built either as a fixed
 * placeholder or by copying values out of a TachometerViewModel.
 */
package com.quamelia.evritix.ui.view.metrics.burn_rate

import androidx.annotation.ColorRes
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.viewmodel.TachometerViewModel

data class BurnRateIntervalData(
    val intervalState: WorkoutIntervalState?,
    @ColorRes val intervalColor: Int,
    @ColorRes val prevIntervalColor: Int,
    val prevBurnRateTargetMin: Float,
    val targetBurnRateMin: Float,
    val prevBurnRateTargetMax: Float,
    val targetBurnRateMax: Float,
) {

    companion object {

        /**
         * Placeholder values: warmup state, black_0 for both colors, and all four target bounds at
         * 0f.
         */
        fun empty(): BurnRateIntervalData =
            BurnRateIntervalData(
                WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP,
                R.color.black_0,
                R.color.black_0,
                0f,
                0f,
                0f,
                0f,
            )

        /**
         * Copies each value once, at call time, so later changes in the view model need a new
         * call. The current color comes from getIntervalColor(), while the previous color is read
         * as a property. The arguments are positional and interleave previous and current min/max,
         * so their order must match the constructor.
         */
        fun from(tachometerViewModel: TachometerViewModel): BurnRateIntervalData =
            BurnRateIntervalData(
                tachometerViewModel.intervalState,
                tachometerViewModel.getIntervalColor(),
                tachometerViewModel.prevIntervalColor,
                tachometerViewModel.prevBurnRateTargetMin,
                tachometerViewModel.targetBurnRateMin,
                tachometerViewModel.prevBurnRateTargetMax,
                tachometerViewModel.targetBurnRateMax,
            )
    }
}
