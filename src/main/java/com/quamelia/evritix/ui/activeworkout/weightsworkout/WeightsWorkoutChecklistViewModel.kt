/*
 * Carries the checklist outcome as a one-shot event that the parent fragment observes. Each
 * complete method posts a single result, and resetCompletion clears it. Unit preference is read
 * from the workout manager on demand rather than cached.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.util.SingleLiveEvent

import javax.inject.Inject

class WeightsWorkoutChecklistViewModel @Inject constructor(
    private val workoutManager: WeightsWorkoutManager
) : ViewModel() {

    private val _checklistCompletionResult = SingleLiveEvent<ChecklistCompletionResult>()
    val checklistCompletionResult: LiveData<ChecklistCompletionResult>
        get() = _checklistCompletionResult

    enum class ChecklistCompletionResult {
        Cancel, Continue, Skip
    }

    fun completeChecklistWithCancel() {
        // postValue may be called from any thread and is delivered on the main thread later,
        // unlike the synchronous clear in resetCompletion.
        _checklistCompletionResult.postValue(ChecklistCompletionResult.Cancel)
    }

    fun completeChecklistWithContinue() {
        _checklistCompletionResult.postValue(ChecklistCompletionResult.Continue)
    }

    fun completeChecklistWithSkip() {
        _checklistCompletionResult.postValue(ChecklistCompletionResult.Skip)
    }

    fun resetCompletion() {
        // Setting value directly must happen on the main thread.
        _checklistCompletionResult.value = null
    }

    fun usesMetric() = workoutManager.useMetricUnits()

}
