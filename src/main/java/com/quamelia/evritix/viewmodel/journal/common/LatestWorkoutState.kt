/*
 * Lists three states for the latest workout: error, no data, or workout present.
 */
package com.quamelia.evritix.viewmodel.journal.common

enum class LatestWorkoutState {
    ERROR,
    NO_DATA,
    WORKOUT,
}
