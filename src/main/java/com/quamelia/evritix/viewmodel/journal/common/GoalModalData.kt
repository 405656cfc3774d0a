/*
 * Bundles a starting numeric value with a workout goal type.
 */
package com.quamelia.evritix.viewmodel.journal.common

import com.quamelia.evritix.data.enums.WorkoutGoalType

class GoalModalData(

    val initialValue: Double,

    val goalType: WorkoutGoalType,

)
