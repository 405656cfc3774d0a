/*
 * Holds the display state for the tachometer screen during a workout: live burn rate, distance,
 * the current interval's target range and a timer string, plus resource ids for colors, labels and
 * images chosen from the interval state. Stream samples arrive through updateBurnRate and
 * updateDistance. Engine samples arrive through updateTargetBurnRateAndInterval, which saves the
 * outgoing targets and then loads the new interval's targets and state from programConfig. The
 * TachMixin flags fitnessAssessment, isNonBurnRateTargetWorkout and isVariableLength steer the
 * color and timer choices. Only the four constructor arguments are parcelled, so every mutable
 * field returns to its default after a parcel round trip.
 */
package com.quamelia.evritix.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.ui.activeworkout.TachMixin
import com.quamelia.evritix.util.FormattingUtil

class TachometerViewModel(
    override val programConfig: WorkoutProgramConfig?,
    val enableEntertainment: Boolean,
    override val productId: ProductId?,
    override val jrnyContentData: JrnyContentData? = null
) : Parcelable, TachMixin {
    var subIntervalIndex: Int = 0
    /**
     * Starts from the first interval's state, and is null when there is no config or the interval
     * list is empty.
     */
    var intervalState: WorkoutIntervalState? = programConfig?.intervals?.getOrNull(0)?.intervalState

    var displayTime: String = ""
    var burnRate: Float = 0F
    var distance: Float = 0F
    var maxBurnRate: Float = 0F
    var targetBurnRateMin: Float = 0F
    var targetBurnRateMax: Float = 0F
    var prevBurnRateTargetMin: Float = 0f
    var prevBurnRateTargetMax: Float = 0f

    var prevIntervalColor: Int = R.color.black_0
    /**
     * Starting at -1 makes the first engine sample count as a change even when its index is 0.
     */
    var prevSubInterval = -1

    fun getHumanFormImage(): Int? {
        return when(intervalState) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP, WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN,
                WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> R.drawable.human_form_lower_handles
            else -> R.drawable.human_form_upper_handles
        }
    }

    /**
     * checkBurnRate matters only for workouts without a burn-rate target, where it picks black or
     * white. A fitness assessment colors by sub-interval index rather than by interval state.
     */
    fun getIntervalColor(checkBurnRate: Boolean = true): Int {
        if (isNonBurnRateTargetWorkout) {
            return if (checkBurnRate) R.color.black_0 else R.color.white
        } else if (fitnessAssessment) {
            return getIFATargetBurnrateColor()
        } else {
            return when(intervalState) {
                WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_LOW -> R.color.faded_orange
                WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_MED -> R.color.orange
                WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT, WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE -> R.color.red_zone
                WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP_OR_COOLDOWN, WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP,
                    WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> R.color.light_blue_two
                WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> R.color.light_green
                else -> R.color.black_0
            }
        }
    }

    fun getIntervalName(): Int {
        return when (intervalState) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_LOW, WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_MED,
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> R.string.sprint
            // Shared warm-up/cool-down intervals are told apart by position: the last seen
            // sub-interval 0 reads as warm up, and any other index reads as cool down.
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP_OR_COOLDOWN ->
                if (prevSubInterval == 0) R.string.warm_up else R.string.cool_down
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> R.string.warm_up
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> R.string.cool_down
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> R.string.recover
            else -> R.string.blank
        }
    }

    /**
     * A fitness assessment uses a separate text palette. It differs from getIntervalColor at
     * indices 0 and 1, giving peach or red_zone instead of black.
     */
    fun getIntervalTextColor(checkBurnRate: Boolean = true): Int =
        if(fitnessAssessment) {
            getIFAIntervalTextColor()
        } else getIntervalColor(checkBurnRate)

    fun getPositionLabel(): Int {
        return when (intervalState) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> R.string.upper_body_label_push_and_pull
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> R.string.upper_body_label_calibrating
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN, WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER ->
                R.string.upper_body_label_slow_down
            else -> R.string.blank
        }
    }

    fun updateBurnRate(streamData: WorkoutStreamData) {
        burnRate = streamData.burnRate.toFloat()
        // maxBurnRate is a running peak that this class never lowers.
        if (burnRate > maxBurnRate) {
            maxBurnRate = burnRate
        }
    }

    fun updateDistance(streamData: WorkoutStreamData){
        distance = streamData.distance.toFloat()
    }
    /**
     * Returns true when the sub-interval index differs from the previous call. updateIntervalState
     * must run first, so that the previous targets capture the outgoing interval before they are
     * overwritten below.
     */
    fun updateTargetBurnRateAndInterval(engineData: WorkoutEngineData): Boolean{
        val newInterval = updateIntervalState(engineData.subIntervalIndex)
        val intervals = programConfig?.intervals
        val numIntervals = intervals?.size ?: 0
        // For an index at or past the end of the list, the old targets and state are kept, but
        // subIntervalIndex still advances.
        if(numIntervals > engineData.subIntervalIndex) {
            val newWorkoutInterval = intervals?.get(engineData.subIntervalIndex)
            // A null range value leaves the earlier target in place rather than clearing it.
            newWorkoutInterval?.displayTargetRangeMin?.let {
                targetBurnRateMin = it.toFloat()
            }
            newWorkoutInterval?.displayTargetRangeMax?.let {
                targetBurnRateMax = it.toFloat()
            }
            intervalState = newWorkoutInterval?.intervalState
        }
        subIntervalIndex = engineData.subIntervalIndex
        // Variable-length workouts show total elapsed time. All other workouts count down the time
        // left in the current interval state.
        val elapsedTime = if (isVariableLength) engineData.elapsedWorkoutTime
        else engineData.intervalStateTimeRemaining
        displayTime = FormattingUtil.formatSecToTimerView(elapsedTime)
        return newInterval
    }

    /**
     * Colors by position in the assessment: indices 0 and 1 give black, 3 gives red_zone, 5 orange
     * and 7 faded_orange. Any other index, such as 2, 4, 6 or 8, gives light_blue.
     */
    private fun getIFATargetBurnrateColor(): Int = when(subIntervalIndex) {
        0, 1 -> R.color.black_0
        3 -> R.color.red_zone
        5 -> R.color.orange
        7 -> R.color.faded_orange
        else -> R.color.light_blue
    }

    private fun getIFAIntervalTextColor(): Int = when(subIntervalIndex) {
        0 -> R.color.peach
        1, 3 -> R.color.red_zone
        5 -> R.color.orange
        7 -> R.color.faded_orange
        else -> R.color.light_blue
    }

    // Remembers the previous targets when the sub-interval changes; returns true on a change.
    private fun updateIntervalState(subIntervalIndex: Int): Boolean =
        if (subIntervalIndex != prevSubInterval) {
            prevBurnRateTargetMin = targetBurnRateMin
            prevBurnRateTargetMax = targetBurnRateMax
            prevSubInterval = subIntervalIndex
            true
        } else false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a 0/1 presence flag followed by its payload. This
        // order must match the reads in createFromParcel exactly.
        programConfig.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if(enableEntertainment) 1 else 0)
        productId.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The product id is stored by enum name, so renaming a constant breaks valueOf
                // when an older parcel is read.
                parcel.writeString(it.name)
            }
        }
        jrnyContentData.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TachometerViewModel> {
            override fun createFromParcel(parcel: Parcel): TachometerViewModel {
                // Arguments are evaluated left to right, so each presence flag is read just before
                // its own payload, in the order writeToParcel used.
                return TachometerViewModel(
                    parcel.readInt().let { if (it == 0) null else WorkoutProgramConfig.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    parcel.readInt().let { if (it == 0) null else ProductId.valueOf(parcel.readString() as String) },
                    parcel.readInt().let { if (it == 0) null else JrnyContentData.CREATOR.createFromParcel(parcel) }
                )
            }

            // Required by Parcelable.Creator. It returns an array of nulls for the framework to
            // fill.
            override fun newArray(size: Int): Array<TachometerViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
