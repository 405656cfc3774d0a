/*
 * Unwraps a FitnessGoalResponse into a Single that emits only its fitnessGoals list and drops the
 * userId. The SingleSource return type lets it serve as a flatMap step.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.FitnessGoal
import io.reactivex.Single
import io.reactivex.SingleSource

internal object EinsteinApiWrapperGetUserFitnessGoals1 : (FitnessGoalResponse) -> SingleSource<out List<FitnessGoal>> {
    override fun invoke(response: FitnessGoalResponse): SingleSource<out List<FitnessGoal>> {
        return Single.just(response.fitnessGoals)
    }
}
