/*
 * Contract for saving one workout goal, exposing a saving flag and a stream of each goal created.
 */
package com.quamelia.evritix.managers.goals

import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.viewmodel.WorkoutGoalData
import io.reactivex.Observable

interface WorkoutGoalsSaver {
    fun saveGoal(goalData: WorkoutGoalData)
    val isSaving: LiveData<Boolean>
    val workoutGoalsUpdateSubject: Observable<WorkoutGoal>
}
