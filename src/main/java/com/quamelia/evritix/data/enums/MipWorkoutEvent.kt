/*
 * Sealed hierarchy of workout events: variants that carry a payload are classes and payload-free
 * ones are singleton objects, so a when over MipWorkoutEvent can be exhaustive without an else
 * branch.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig

sealed class MipWorkoutEvent {
    class ProgramConfigUpdated(val updatedConfig: WorkoutProgramConfig) : MipWorkoutEvent()
    class IntervalChanged(val upcomingInterval: WorkoutIntervalState) : MipWorkoutEvent()
    class IFAIntervalChanged(val upcomingInterval: WorkoutIntervalState) : MipWorkoutEvent()
    object FitnessAssessmentReadyForSprint : MipWorkoutEvent()
    object FitnessAssessmentComplete : MipWorkoutEvent()
    class EndOfRound(val intervalsInRound: List<WorkoutInterval>) : MipWorkoutEvent()
    object WorkoutDone : MipWorkoutEvent()
    class WorkoutCanceled(val reasonCanceled: WorkoutCanceledDetails) : MipWorkoutEvent()
    /**
     * error defaults to null, so SummaryPosted() can be built without passing a Throwable.
     */
    class SummaryPosted(val error: Throwable? = null) : MipWorkoutEvent()
    object SummaryReceived : MipWorkoutEvent()
    object BluetoothServiceLost : MipWorkoutEvent()
}
