/*
 * Shared behaviour for workout charts: it classifies the program from programConfig.programId and
 * derives the target value, axis label, maximum and a linear y mapping from that classification.
 * Implementers supply programConfig and actualEntries and can override the mapping, as the
 * treadmill chart does for incline and speed.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.TreadmillInclineRange
import java.util.concurrent.TimeUnit

interface WorkoutChartViewModel : ChartBaseViewModel {

    var actualEntries:List<Entry>

    val programConfig: WorkoutProgramConfig

    /**
     * Defaults to the tachometer version of the program's modality.
     */
    override val tachometerVersion: TachometerVersion?
        get() = programConfig.programId.modality.defaultTachometerVersion

    fun getManualWorkoutTotalTime() : Float {
       return MANUAL_WORKOUT_TOTAL_TIME_10_MINUTES
    }

    /**
     * Passes no product, so incline uses the BXT318 maximum and resistance uses 25.
     */
    override val targetMax: Float
        get() = getTargetMax(null)

    /**
     * Checks run in a fixed order: incline, then resistance, then speed. Anything else takes the
     * end of the first weighted tachometer range, or 0 when there is no version or range.
     */
    fun getTargetMax(productId: ProductId? = null): Float {
        return if (isInclineTargetWorkout() || isDistanceInclineWorkout()) {
            return TreadmillInclineRange.rangeForProductId(
                productId
            )?.max?.toFloat() ?: TreadmillInclineRange.BXT318.max.toFloat()
        } else if (isResistanceTargetWorkout() || isDistanceResistanceWorkout()) {
            return productId?.getResistanceMax()?.toFloat() ?: 25F
        } else if (isSpeedTargetWorkout()) {
            return 12F
        } else {
            return tachometerVersion?.weightedRanges?.firstOrNull()?.end?.toFloat() ?: 0F
        }
    }

    fun isInclineTargetWorkout(): Boolean {
        return programConfig.programId.isInclineTargetWorkout()
    }

    fun isResistanceTargetWorkout(): Boolean {
        return programConfig.programId.isResistanceTargetWorkout()
    }

    fun isDistanceResistanceWorkout(): Boolean {
        return programConfig.programId.isDistanceResistanceTargetWorkout()
    }

    /**
     * Distance programs count as incline only when the program is a treadmill workout; distance
     * resistance is a separate program check.
     */
    fun isDistanceInclineWorkout(): Boolean {
        return isDistanceTargetWorkout() && (programConfig.programId.isTreadmillWorkout())
    }

    fun isDistanceTargetWorkout(): Boolean {
        return programConfig.programId.isDistanceTargetWorkout()
    }

    fun isSpeedTargetWorkout(): Boolean {
        return programConfig.programId.isSpeedTargetWorkout()
    }

    fun isTargetWorkout(): Boolean {
        // Any distance program counts, whatever its modality.
        return isInclineTargetWorkout() || isSpeedTargetWorkout() || isDistanceTargetWorkout()
    }

    fun getTargetAxisNameString(context: Context): String {
        // Returns an empty string for programs without a target axis.
        return when {
            isInclineTargetWorkout() || isDistanceInclineWorkout() -> context.getString(
                ResourceIds.string.incline_brickyard_label
            )
            isResistanceTargetWorkout() || isDistanceResistanceWorkout() -> context.getString(
                ResourceIds.string.resistance_label
            )
            isSpeedTargetWorkout() -> context.getString(
                ResourceIds.string.speed_brickyard_label
            )
            else -> {
                ""
            }
        }
    }

    /**
     * Uses the same precedence as getTargetMax, and a missing field on the interval reads as 0.
     */
    fun getTargetForInterval(interval: WorkoutInterval): Float {
        return when {
            isInclineTargetWorkout() || isDistanceInclineWorkout() -> {
                interval.incline?.toFloat() ?: 0F
            }
            isResistanceTargetWorkout() || isDistanceResistanceWorkout() -> {
                interval.resistanceLevel?.toFloat() ?: 0F
            }
            isSpeedTargetWorkout() -> {
                interval.speedTarget?.toFloat() ?: 0F
            }
            else -> {
                interval.displayTarget?.toFloat() ?: 0F
            }
        }
    }

    /**
     * Linear scale where targetMax maps to 100. With targetMax 15 and target 6, the result is 40
     * unpadded and 100*6/15.1 ≈ 39.74 padded; the 0.1 keeps the top target just under 100. If
     * targetMax is 0 and there is no padding, float division gives Infinity or NaN.
     */
    fun getYPositionFromTarget(target: Float, padForChartTopBoundary: Boolean): Float {
        val extraFactor = if (padForChartTopBoundary) .1F else 0F
        return 100F * target / (targetMax + extraFactor)
    }

    companion object {
        /**
         * 600 seconds.
         */
        val MANUAL_WORKOUT_TOTAL_TIME_10_MINUTES: Float = TimeUnit.MINUTES.toSeconds(10L).toFloat()
    }
}
