/*
 * Outcome of syncing one workout, identified by its timestamp.
 */
package com.quamelia.evritix.sync_apps

data class SyncWorkoutResultInfo(
    val workoutTimestamp: Long,
    val success: Boolean,
)
