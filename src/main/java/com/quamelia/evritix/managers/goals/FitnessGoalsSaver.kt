/*
 * Contract for saving fitness goals, exposing a saving-in-progress flag and a stream of saved goal
 * lists.
 */
package com.quamelia.evritix.managers.goals

import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.FitnessGoal
import io.reactivex.Observable

interface FitnessGoalsSaver {
    fun saveGoals(fitnessGoals: List<FitnessGoal>)
    val isSaving: LiveData<Boolean>
    val fitnessGoalsUpdateSubject: Observable<List<FitnessGoal>>
}
