package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.WorkoutStreamData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards stream data to the manager's getAndPostWorkoutSummary; the descriptor strings must
 * match that method's name and signature.
 */
internal class ProcessStreamDataFunction(workoutManager: WorkoutManager) :
    FunctionReferenceImpl(1, workoutManager, WorkoutManager::class.java, "getAndPostWorkoutSummary", "getAndPostWorkoutSummary(Ljava/util/List;)V", 0),
    (List<WorkoutStreamData>) -> Unit {
    override fun invoke(streamData: List<WorkoutStreamData>) {
        (receiver as WorkoutManager).getAndPostWorkoutSummary(streamData)
    }
}
