/*
 * Declares a contract for objects that expose an optional snapshot of the active workout.
 */
package com.quamelia.evritix.analytics.util

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot

interface ActiveWorkoutAnalyticSnapshotOwner {

    val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
}
