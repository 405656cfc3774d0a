/*
 * Wraps a FitnessGoal and copies its display texts, adding a mutable selection flag.
 */
package com.quamelia.evritix.viewmodel

import com.quamelia.evritix.data.FitnessGoal

class FitnessGoalViewModel(val fitnessGoal: FitnessGoal) {
    var selected = false
    val name: String = fitnessGoal.name
    val shortDesc: String = fitnessGoal.shortDescription
    val longDesc: String = fitnessGoal.longDescription
}
