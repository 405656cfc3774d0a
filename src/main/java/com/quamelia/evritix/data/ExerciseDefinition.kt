package com.quamelia.evritix.data

import android.os.Parcelable
import com.quamelia.evritix.data.enums.WeightsExercise
import kotlinx.parcelize.Parcelize

/**
 * One exercise of a strength workout: its name, kind, the muscles it works and the equipment it
 * takes.
 */
@Parcelize
data class ExerciseDefinition(
    var id: WeightsExercise? = null,
    var name: String? = null,
    var type: ExerciseType? = null,
    var bodyEngagements: List<BodyEngagement>? = null,
    var equipment: List<Equipment>? = null
) : Parcelable {
    /** True when the exercise is done with a weight (dumbbell, barbell, curl bar, kettlebell). */
    fun hasWeightedEquipment(): Boolean =
        equipment?.any { it != Equipment.NONE && it != Equipment.UNKNOWN } == true
}
