/*
 * Drives the goal-adjustment modal. initData seeds the goal, the increment and decrement calls
 * step it, and saveGoal hands it to WorkoutGoalsSaver. Time and consistency goals step by one,
 * while distance goals walk a sorted list indexed by selectedGoalOptionPosition. Every change goes
 * through setGoalData, which keeps goalData for the next step and posts it to goal. User actions
 * and the shown screen are reported under the analytics action and screen for the current goal
 * type, and initData must run first because only it builds the distance list.
 */
package com.quamelia.evritix.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.extensions.format
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.viewmodel.WorkoutGoalData
import javax.inject.Inject

class ManageGoalModalViewModel @Inject constructor(
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val workoutGoalsSaver: WorkoutGoalsSaver,
    private val pickerBarDataStore: PickerBarDataStore,
    private val sessionStore: SessionStore
) : ViewModel() {

    companion object {
        /**
         * Gap between generated distances; with the 100.0 bound in setValues this gives 400 step
         * values.
         */
        const val DISTANCE_STEP = 0.25
        /**
         * These are merged into the distance list only for treadmill goals in imperial units.
         */
        private val commonRaceValuesInMiles = arrayOf(3.1, 6.2, 9.3, 13.1, 18.6, 26.2) // 5K, 10K, 15K, Half Marathon, 30K, Marathon
    }

    private val distanceValues: ArrayList<Double> = ArrayList()
    /**
     * Index into distanceValues; -1 means no distance option has been chosen yet.
     */
    private var selectedGoalOptionPosition: Int = -1
    /**
     * Kept beside _goal because postValue delivers later, while the step methods need the new
     * value at once.
     */
    private var goalData: WorkoutGoalData = WorkoutGoalData()
    private val _goal = MutableLiveData<WorkoutGoalData>()
    val goal: LiveData<WorkoutGoalData> = _goal

    /**
     * Read from goalData each time, so it follows every setGoalData call.
     */
    private val goalType: WorkoutGoalType
        get() = goalData.goalType
    private val shouldUseMetricUnits: Boolean
        get() = sessionStore.isUsingMetricsUnits

    /**
     * Converts a position counted on the plain step list into a position in the merged, sorted
     * list. It adds one for each race value below the distance. For example, 7.0 mi lies between
     * 6.2 and 9.3, so the position moves by 2, and above 26.2 by 6. A distance equal to a race
     * value or below 3.1 is not shifted.
     */
    private fun getIncrementPosition(distance: Double, initialValueIndex: Int, isMetric: Boolean): Int {
        var value = initialValueIndex
        // in common races mode, shift the position by the number of common race values below the distance
        if ((pickerBarDataStore.activeModality == MipModality.TREADMILL) && (!isMetric)) {
            if (distance > commonRaceValuesInMiles[0] && distance < commonRaceValuesInMiles[1]) {
                value++
            } else if (distance > commonRaceValuesInMiles[1] && distance < commonRaceValuesInMiles[2]) {
                value += 2
            } else if (distance > commonRaceValuesInMiles[2] && distance < commonRaceValuesInMiles[3]) {
                value += 3
            } else if (distance > commonRaceValuesInMiles[3] && distance < commonRaceValuesInMiles[4]) {
                value += 4
            } else if (distance > commonRaceValuesInMiles[4] && distance < commonRaceValuesInMiles[5]) {
                value += 5
            } else if (distance > commonRaceValuesInMiles[5]) {
                value += 6
            }
        }

        return value
    }

    private fun initializeDistanceGoalSettings(initGoalValue: Double) {
        setValues(distanceValues, initGoalValue, DISTANCE_STEP, shouldUseMetricUnits)

        // Stays negative when setValues placed no goal on a first call, such as a goal below 0.25
        // or at or above 100.25; the goal then becomes the smallest option.
        if (selectedGoalOptionPosition < 0) {
            selectedGoalOptionPosition = 0
            setGoalData(WorkoutGoalData(distanceValues[selectedGoalOptionPosition], WorkoutGoalType.DISTANCE, shouldUseMetricUnits))
        }
    }

    private fun moveToNextDistancesOption(): Double {
        // Clamped, so stepping past either end keeps the extreme distance.
        selectedGoalOptionPosition = minOf(distanceValues.lastIndex, selectedGoalOptionPosition + 1)
        return distanceValues[selectedGoalOptionPosition]
    }

    private fun moveToPreviousDistancesOption(): Double {
        selectedGoalOptionPosition = maxOf(0, selectedGoalOptionPosition - 1)
        return distanceValues[selectedGoalOptionPosition]
    }

    private fun setGoalData(value: WorkoutGoalData) {
        goalData = value
        // postValue delivers on the main thread later; several posts before then reach observers
        // only as the last one.
        _goal.postValue(value)
    }

    /**
     * counter is the current step value's index in the plain step list; getIncrementPosition adds
     * the race values below it to give the index after sorting.
     */
    private fun setValues(values: ArrayList<Double>, initGoalValue: Double, step: Double, isMetric: Boolean) {
        var counter = 0
        values.clear()
        if (!isMetric && pickerBarDataStore.activeModality == MipModality.TREADMILL) {
            values.addAll(commonRaceValuesInMiles)
        }

        val formattedGoal = initGoalValue.format(2)
        var i = step

        // With DISTANCE_STEP, i stays an exact multiple of 0.25, so the diff == 0.0 test can match
        // a goal on that grid.
        while (i <= 100.0) {
            values.add(i)

            val diff = formattedGoal - i
            when {
                // The goal lies strictly between i and i + step. counter is raised once for the
                // goal's own index and again below, since later steps shift too. Example: goal 1.1
                // is met at i = 1.0 with counter 3, giving index 4 in 0.25, 0.5, 0.75, 1.0, 1.1.
                diff < step && diff > 0.0 -> {
                    counter++
                    values.add(formattedGoal)
                    selectedGoalOptionPosition = getIncrementPosition(i, counter, isMetric)
                }

                // The goal lies on the grid, so the step value is swapped for the unformatted goal
                // and the index is counter. Example on a treadmill in miles: goal 7.0 is met at
                // counter 27, plus 2 for 3.1 and 6.2, giving 29.
                diff == 0.0 -> {
                    values.remove(i)
                    values.add(initGoalValue)
                    selectedGoalOptionPosition = getIncrementPosition(i, counter, isMetric)
                }
            }

            counter++
            i += step
        }

        // The positions computed above assume this ascending order.
        values.sort()  // to display value in a needed order
    }

    /**
     * Each tracking method maps goalType to its own action or state and screen.
     */
    private fun trackAdjustGoalDecrease() {
        when (goalType) {
            WorkoutGoalType.TIME -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustTimeGoalLessTapped,
                LegacyAnalyticsMgr.Screen.AdjustTimeGoal
            )

            WorkoutGoalType.CONSISTENCY -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustConsistencyGoalLessTapped,
                LegacyAnalyticsMgr.Screen.AdjustConsistencyGoal
            )

            WorkoutGoalType.DISTANCE -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustDistanceGoalLessTapped,
                LegacyAnalyticsMgr.Screen.AdjustDistanceGoal
            )

            else -> {}
        }
    }

    private fun trackAdjustGoalIncrease() {
        when (goalType) {
            WorkoutGoalType.TIME -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustTimeGoalMoreTapped,
                LegacyAnalyticsMgr.Screen.AdjustTimeGoal
            )

            WorkoutGoalType.CONSISTENCY -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustConsistencyGoalMoreTapped,
                LegacyAnalyticsMgr.Screen.AdjustConsistencyGoal
            )

            WorkoutGoalType.DISTANCE -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustDistanceGoalMoreTapped,
                LegacyAnalyticsMgr.Screen.AdjustDistanceGoal
            )

            else -> {}
        }
    }

    private fun trackAdjustGoalSave() {
        when (goalType) {
            WorkoutGoalType.TIME -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustTimeGoalSaveTapped,
                LegacyAnalyticsMgr.Screen.AdjustTimeGoal
            )

            WorkoutGoalType.CONSISTENCY -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustConsistencyGoalSaveTapped,
                LegacyAnalyticsMgr.Screen.AdjustConsistencyGoal
            )

            WorkoutGoalType.DISTANCE -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustDistanceGoalSaveTapped,
                LegacyAnalyticsMgr.Screen.AdjustDistanceGoal
            )

            else -> {}
        }
    }

    private fun trackState() {
        when (goalType) {
            WorkoutGoalType.TIME -> legacyAnalyticsMgr.trackStateCommon(
                LegacyAnalyticsMgr.StateType.AdjustTimeGoal,
                LegacyAnalyticsMgr.Screen.AdjustTimeGoal
            )

            WorkoutGoalType.CONSISTENCY -> legacyAnalyticsMgr.trackStateCommon(
                LegacyAnalyticsMgr.StateType.AdjustConsistencyGoal,
                LegacyAnalyticsMgr.Screen.AdjustConsistencyGoal
            )

            WorkoutGoalType.DISTANCE -> legacyAnalyticsMgr.trackStateCommon(
                LegacyAnalyticsMgr.StateType.AdjustDistanceGoal,
                LegacyAnalyticsMgr.Screen.AdjustDistanceGoal
            )

            else -> {}
        }
    }

    /**
     * Moves one unit, or one distance option, only while isGreaterThanMin allows, then publishes
     * and reports the tap.
     */
    fun decrementGoalValue() {
        if (goalData.isGreaterThanMin()) {
            val value = when (goalType) {
                WorkoutGoalType.TIME, WorkoutGoalType.CONSISTENCY -> goalData.copy(
                    goalValue = --goalData.goalValue
                )

                WorkoutGoalType.DISTANCE -> goalData.copy(goalValue = moveToPreviousDistancesOption())
            }

            setGoalData(value)
            trackAdjustGoalDecrease()
        }
    }

    /**
     * Mirrors decrementGoalValue, bounded by isLessThanMax.
     */
    fun incrementGoalValue() {
        if (goalData.isLessThanMax()) {
            val value = when (goalType) {
                WorkoutGoalType.TIME, WorkoutGoalType.CONSISTENCY -> goalData.copy(
                    goalValue = ++goalData.goalValue
                )

                WorkoutGoalType.DISTANCE -> goalData.copy(goalValue = moveToNextDistancesOption())
            }

            setGoalData(value)
            trackAdjustGoalIncrease()
        }
    }

    fun initData(initGoalValue: Float, initGoalType: WorkoutGoalType) {
        // The goal is set before the branch because goalType is read from goalData.
        setGoalData(WorkoutGoalData(initGoalValue.toDouble(), initGoalType, shouldUseMetricUnits))
        if (goalType == WorkoutGoalType.DISTANCE) {
            initializeDistanceGoalSettings(initGoalValue.toDouble())
        }
        trackState()
    }

    fun saveGoal() {
        workoutGoalsSaver.saveGoal(goalData)
        trackAdjustGoalSave()
    }

    /**
     * Loops through incrementGoalValue, so every step is posted and tracked. The loop needs
     * isLessThanMax to turn false within the distance list. Other goal types are left unchanged,
     * and both paths return true.
     */
    fun setMaxPossibleValue(): Boolean {
        if (goalType == WorkoutGoalType.DISTANCE) {
            while (goalData.isLessThanMax())
                incrementGoalValue()

            return true
        }
        return true
    }

    /**
     * Same as setMaxPossibleValue, downward through decrementGoalValue.
     */
    fun setMinPossibleValue(): Boolean {
        if (goalType == WorkoutGoalType.DISTANCE) {
            while (goalData.isGreaterThanMin())
                decrementGoalValue()

            return true
        }
        return true
    }

    /**
     * Cancel and close only report the tap; neither saves nor resets the goal.
     */
    fun trackAdjustGoalCancel() {
        when (goalType) {
            WorkoutGoalType.TIME -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustTimeGoalCancelTapped,
                LegacyAnalyticsMgr.Screen.AdjustTimeGoal
            )

            WorkoutGoalType.CONSISTENCY -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustConsistencyGoalCancelTapped,
                LegacyAnalyticsMgr.Screen.AdjustConsistencyGoal
            )

            WorkoutGoalType.DISTANCE -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustDistanceGoalCancelTapped,
                LegacyAnalyticsMgr.Screen.AdjustDistanceGoal
            )

            else -> {}
        }
    }

    fun trackAdjustGoalClose() {
        when (goalType) {
            WorkoutGoalType.TIME -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustTimeGoalCloseTapped,
                LegacyAnalyticsMgr.Screen.AdjustTimeGoal
            )

            WorkoutGoalType.CONSISTENCY -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustConsistencyGoalCloseTapped,
                LegacyAnalyticsMgr.Screen.AdjustConsistencyGoal
            )

            WorkoutGoalType.DISTANCE -> legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AdjustDistanceGoalCloseTapped,
                LegacyAnalyticsMgr.Screen.AdjustDistanceGoal
            )

            else -> {}
        }
    }
}
