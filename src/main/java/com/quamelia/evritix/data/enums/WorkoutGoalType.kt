/*
 * Three goal kinds, each with string resource ids for a metric label and a modal title, plus a
 * name lookup that ignores case.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.R

enum class WorkoutGoalType(val labelId: Int, val titleId: Int) {
    TIME(R.string.time_goal_metric, R.string.workout_time_goal_modal_title),
    CONSISTENCY(R.string.consistency_goal_metric, R.string.consistency_goal_modal_title),
    DISTANCE(R.string.distance_goal_bottom_text, R.string.distance_goal_modal_title);

    companion object {

        /**
         * Compares names without regard to case, so "distance" gives DISTANCE. A string that
         * matches nothing returns null instead of throwing as valueOf would.
         */
        fun safeValueOf(type: String): WorkoutGoalType? {
            return WorkoutGoalType
                .values()
                .firstOrNull { it.name.equals(type, ignoreCase = true) }
        }
    }
}
