/*
 * Enumerates four kinds of goal: time, consistency, distance and fitness.
 */
package com.quamelia.evritix.viewmodel.profile.common

enum class GoalType {
    TIME, CONSISTENCY, DISTANCE, FITNESS
}
