/*
 * Holds what one logged exercise row shows. setExercise copies the exercise name into title and
 * resets the visibility flags, which the getters turn into View constants. Until setExercise runs,
 * reps show and the weight picker and push-up group stay hidden.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.view.View

import com.quamelia.evritix.data.WorkoutInterval

class WeightsWorkoutLogExerciseData {

    //region properties
    private var isRepsVisible: Boolean = true
    private var isWeightsVisible: Boolean = false
    var title: String = ""
    var pushUpGroupVisibility: Int = View.GONE
    val repsPickerVisibility: Int
        get() = if (isRepsVisible) View.VISIBLE else View.GONE
    val weightPickerVisibility: Int
        get() = if (isWeightsVisible) View.VISIBLE else View.GONE

    //endregion

    //region methods
    fun setExercise(interval: WorkoutInterval) {
        // The title stays unchanged when the definition or its name is null, so a title from an
        // earlier interval can remain.
        interval.exerciseDefinition?.name?.let { name -> title = name }
        setVisibilityForExercise(interval)
    }

    private fun setVisibilityForExercise(interval: WorkoutInterval) {
        val types = interval.exerciseDefinition?.let { exerciseDefinition ->
            ExerciseRecordType.typesForExercise(exerciseDefinition)
        }

        // Reps are hidden when there is no exercise definition, because types is then null.
        isRepsVisible = types?.contains(ExerciseRecordType.REPS) ?: false
        // The weight picker depends only on a target weight being set, not on the record types.
        isWeightsVisible = interval.weightPerSideInLbsTarget != null
        this.pushUpGroupVisibility = if (types?.contains(ExerciseRecordType.PUSH_UPS_ON_KNEES) ?: false) View.VISIBLE else View.GONE
    }

    //endregion
}
