/*
 * Converts a speed or burn rate into a needle angle on a 280-degree tachometer, with a separate
 * curve for each TachometerVersion. It also converts between real values and weighted display
 * positions in both directions. getRotationDegree picks the curve and centres the angle on -140 to
 * 140, and getTachometerRedEasing and getVideoTachBias reuse the same curves. The companion also
 * rebuilds a chart's expected entries with stream offsets, and it keeps no state.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WeightedDisplayRange
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.RightLabelChartViewModel

import timber.log.Timber

class TachometerUtil {

    companion object {
        /**
         * Full sweep of the dial. The expert curve reaches it at speed 100, intermediate at 60 and
         * beginner at 30.
         */
        private const val totalDegrees = 280f

        /**
         * Each band adds only the clamped part of the speed that falls inside it: 0–40 fills 224
         * degrees, 40–60 adds 28 and 60–100 adds 28. Speed 50 gives 224 + 14 = 238.
         */
        private fun getRotationDegreeExpert(speed: Float): Float {
            var degrees = 0f

            degrees += speed.coerceAtLeast(0f).coerceAtMost(40f) / 40f * 224
            degrees += (speed - 40).coerceAtLeast(0f).coerceAtMost(20f) / 20 * 28
            degrees += (speed - 60).coerceAtLeast(0f).coerceAtMost(40f) / 40f * 28

            return degrees
        }

        private fun getRotationDegreeIntermediate(speed: Float): Float {
            // 0 to 20 takes two thirds of the dial, 20 to 30 a sixth,
            // 30 to 40 and 40 to 60 a twelfth each.

            var degrees = 0f

            // Speed 25 gives 186.67 from the first band plus 23.33 from the second, so 210
            // degrees.
            degrees += speed.coerceAtLeast(0f).coerceAtMost(20f) / 20f * 186.66667f
            degrees += (speed - 20).coerceAtLeast(0f).coerceAtMost(10f) / 10f * 46.666668f
            degrees += (speed - 30).coerceAtLeast(0f).coerceAtMost(10f) / 10f * 23.333334f
            degrees += (speed - 40).coerceAtLeast(0f).coerceAtMost(20f) / 20f * 23.333334f

            return degrees
        }

        private fun getRotationDegreeBeginner(speed: Float): Float {
            // This curve is linear and unclamped: 15 gives 140 and 30 gives 280, while negative or
            // larger speeds leave the dial until getRotationDegree clamps them.
            return totalDegrees * (speed / 30f)
        }

        /**
         * Expert speed 50 gives 238 - 140 = 98. Speed 0 gives -140 under every curve.
         */
        fun getRotationDegree(speed: Float, tachometerVersion: TachometerVersion): Float {
            var degrees = when (tachometerVersion) {
                TachometerVersion.EXPERT -> getRotationDegreeExpert(speed)
                TachometerVersion.INTERMEDIATE -> getRotationDegreeIntermediate(speed)
                TachometerVersion.BEGINNER -> getRotationDegreeBeginner(speed)
            }

            // Need to subtract 140 degrees because the design starts 140 degrees into the rotation.
            degrees += -140f
            // Need to at least be -140 (at 0 mph)
            degrees = degrees.coerceAtLeast(-140f)
            // Want to stop at 140 degrees
            degrees = degrees.coerceAtMost(140f)

            return degrees
        }

        /**
         * Clamps rate to just below each curve's top, then returns the negated angle swept from
         * the dial start. Expert rate 40 rotates to 84, which gives -224, and rate 0 gives 0.
         */
        fun getTachometerRedEasing(rate: Float, tachometerVersion: TachometerVersion): Float {
            val speed = when (tachometerVersion) {
                TachometerVersion.EXPERT -> rate.coerceAtLeast(0f).coerceAtMost(97.5f)
                TachometerVersion.INTERMEDIATE -> rate.coerceAtLeast(0f).coerceAtMost(58.75f)
                TachometerVersion.BEGINNER -> rate.coerceAtLeast(0f).coerceAtMost(28.75f)
            }

            val rotationDegree = getRotationDegree(speed, tachometerVersion)
            // Offset for the orientation.
            val offsetRotationDegree = if (rotationDegree > 0f) {
                -rotationDegree - 140
            } else {
                -(rotationDegree + 140)
            }

            return offsetRotationDegree
        }

        /**
         * Walks the ranges in start order, adding the full weight of each range below the value
         * and a proportional share of the range that holds it. With 0–40 at weight 0.5 and 40–60
         * at 0.25, value 50 gives 0.5 + 0.25 × 0.5 = 0.625. An empty list gives 0.
         */
        fun realValueToRelativeDisplayValue(
            realValue: Float,
            weightRanges: List<WeightedDisplayRange>
        ): Float {
            var placing = 0f
            weightRanges
                .sortedBy { it.start }
                .forEach {
                    if (realValue > it.end) {
                        placing += 1f * it.weight
                    } else if (realValue > it.start) {
                        placing += 1f * it.weight * percentOfGivenRange(realValue, it.start, it.end)
                    }
                }
            return placing
        }

        /**
         * The result is not clamped. The caller above reaches this only when min < input ≤ max, so
         * there it lies in (0, 1] and max - min is never zero.
         */
        fun percentOfGivenRange(input: Float, min: Int, max: Int): Float {
            val rangeLength = (max - min)
            val positionWithinRange = input - min
            return positionWithinRange / rangeLength
        }

        fun burnRateToRelativeTachDisplayValue(
            burnRate: Float,
            tachometerVersion: TachometerVersion
        ): Float {
            return realValueToRelativeDisplayValue(burnRate, tachometerVersion.weightedRanges)
        }

        /**
         * Inverse of realValueToRelativeDisplayValue, where placing is the total weight of the
         * ranges already passed. With the ranges above, 0.625 adds all 40 of the first range, then
         * (0.625 - 0.5) / 0.25 = 0.5 of 20, then the lowest start 0, giving 50. Gaps between
         * ranges add nothing, and a value past the total weight saturates at the top.
         */
        fun displayValueToActualValue(
            displayValue: Float,
            weightedRanges: List<WeightedDisplayRange>
        ): Float {
            var placing: Float = 0f
            var realValue: Float = 0f
            weightedRanges
                .sortedBy { it.start }
                .forEach {
                    if (displayValue > placing + it.weight) {
                        // Add the entire bucket value to the basic real value.
                        realValue += (it.end - it.start)
                    } else if (displayValue > placing) {
                        // If the weighted placement has the tach before this
                        // bucket ends, we need to determine based on the weight we have left,
                        // how far into the bucket it is [0 - 1]
                        val percentage = (displayValue - placing) / it.weight
                        realValue += percentage * (it.end - it.start).toFloat()
                    }
                    placing += it.weight
                }

            // First real start as the base.
            return realValue + (weightedRanges.minByOrNull { it.start }?.start ?: 0)
        }

        fun displayValueToActualBurnrate(
            displayValue: Float,
            tachometerVersion: TachometerVersion
        ): Float {
            return displayValueToActualValue(displayValue, tachometerVersion.weightedRanges)
        }

        /**
         * Rebuilds the expected entries of the given chart view model so that its
         * values are offset by the given stream data, and returns the same view model.
         *
         * @param chartVm The chart view model to update
         * @param streamData The data from the latest stream update.
         */
        fun getUpdatedChartVmFromStreamData(
            chartVm: RightLabelChartViewModel,
            streamData: WorkoutStreamData
        ): DynamicChartViewModel {
            // Offsets are read from chartVm.programConfig and written only to this copy, so
            // repeated stream updates don't stack.
            val tempConfig = chartVm.programConfig.deepCopy()

            // The index of the interval where the stream is.
            // Discover which index we are currently in.
            var streamIntervalIndex: Int? = null
            // Determine if we have passed the interval.
            var streamElapsedTime = streamData.elapsedTime.toDouble()
            Timber.v("getUpdatedChartVmFromStreamData streamData.futureOffset: ${streamData.futureOffset} -------------")
            // Elapsed time is used up interval by interval, and the first interval that takes it
            // below zero gets immediateOffset while every other interval gets futureOffset. With
            // 60 s intervals at 90 s elapsed, index 1 is marked. Treadmill programs adjust incline
            // and others adjust resistanceLevel, and missing values count as 0.
            if (chartVm.programConfig.programId.isTreadmillWorkout()) {
                chartVm.programConfig.intervals.indices.forEach {
                    val intervalIncline = chartVm.programConfig.intervals[it].incline ?: 0
                    val intervalLength = chartVm.programConfig.intervals[it].timeInSeconds ?: 0
                    streamElapsedTime -= intervalLength
                    // The null check stops later intervals, whose remainder stays negative, from
                    // also taking immediateOffset.
                    if (streamElapsedTime < 0 && streamIntervalIndex == null) {
                        streamIntervalIndex = it
                        tempConfig.intervals[it].incline = intervalIncline + streamData.immediateOffset
                    } else {
                        tempConfig.intervals[it].incline = intervalIncline + streamData.futureOffset
                    }
                    Timber.v("    intervalIncline: $intervalIncline")
                }
            } else {
                chartVm.programConfig.intervals.indices.forEach {
                    val resistanceLevel = chartVm.programConfig.intervals[it].resistanceLevel ?: 0
                    val intervalLength = chartVm.programConfig.intervals[it].timeInSeconds ?: 0
                    streamElapsedTime -= intervalLength
                    if (streamElapsedTime < 0 && streamIntervalIndex == null) {
                        streamIntervalIndex = it
                        tempConfig.intervals[it].resistanceLevel = resistanceLevel + streamData.immediateOffset
                    } else {
                        tempConfig.intervals[it].resistanceLevel = resistanceLevel + streamData.futureOffset
                    }
                }
            }

            // chartVm itself is mutated and returned.
            chartVm.expectedEntries = chartVm.createTargetEntriesFromConfig(tempConfig)
            return chartVm
        }

        /**
         * Returns the needle's fraction of the dial. For expert, 40–60 adds (burnRate - 40)/120 to
         * 2/3 and above 60 adds (burnRate - 60)/240 to 5/6, so 50 gives 0.75 with no upper cap.
         * Intermediate and beginner divide their degrees by 280 and cap at 1.
         */
        fun getVideoTachBias(burnRate: Float, tachometerVersion: TachometerVersion): Float {
            return when (tachometerVersion) {
                TachometerVersion.EXPERT -> {
                    when {
                        burnRate < 40f -> {
                            burnRate / 60f
                        }
                        burnRate >= 40f && burnRate < 60f -> {
                            val prevTotal = 40 / 60f
                            val remainingPercent = (burnRate - 40f) / 60f

                            remainingPercent / 2 + prevTotal
                        }
                        else -> {
                            val prevTotalAvg = (20 / 60f) / 2
                            val totalAvg = 40 / 60f + prevTotalAvg
                            val remainingPercent = (burnRate - 60f) / 60f

                            remainingPercent / 4 + totalAvg
                        }
                    }
                }
                TachometerVersion.INTERMEDIATE -> {
                    minOf(getRotationDegreeIntermediate(burnRate) / totalDegrees, 1f)
                }
                TachometerVersion.BEGINNER -> {
                    minOf(getRotationDegreeBeginner(burnRate) / totalDegrees, 1f)
                }
            }
        }
    }
}
