/*
 * Kinds of values that can be recorded for a weights exercise, plus a helper that derives the
 * kinds that apply to a given exercise definition.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import com.quamelia.evritix.data.ExerciseDefinition
import com.quamelia.evritix.data.enums.WeightsExercise

enum class ExerciseRecordType {
	REPS, WEIGHT_PER_SIDE, PUSH_UPS_ON_KNEES;

	companion object {
		/**
		 * Gets the possible records for the given [exerciseDef]
		 */
		fun typesForExercise(exerciseDef: ExerciseDefinition): List<ExerciseRecordType> {
			// REPS is always first. For example, a PUSH_UP with weighted equipment yields REPS,
			// WEIGHT_PER_SIDE, PUSH_UPS_ON_KNEES, while another exercise without weighted
			// equipment yields only REPS.
			return mutableListOf(REPS).apply {
				if (exerciseDef.hasWeightedEquipment()) add(WEIGHT_PER_SIDE)
				if (exerciseDef.id == WeightsExercise.PUSH_UP) add(PUSH_UPS_ON_KNEES)
			}
		}
	}
}
