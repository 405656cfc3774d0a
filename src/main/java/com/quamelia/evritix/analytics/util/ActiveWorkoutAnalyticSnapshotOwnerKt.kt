/*
 * Finds a snapshot owner by walking a fragment manager's fragments depth-first, and passes that
 * owner's snapshot to a callback only when one exists.
 */
@file:JvmName("ActiveWorkoutAnalyticSnapshotOwnerKt")

package com.quamelia.evritix.analytics.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot

/**
 * Returns the first fragment that owns a snapshot, also searching the child
 * fragments of every added fragment.
 */
fun FragmentManager.findSnapshotOwnerFragment(): ActiveWorkoutAnalyticSnapshotOwner? {
    for (fragment in this.fragments) {
        val owner = fragment as? ActiveWorkoutAnalyticSnapshotOwner
        if (owner != null) {
            return owner
        }
        // Only added fragments are searched for child fragments, but a fragment that is an owner
        // is returned before this check, even if it is not added.
        if (fragment.isAdded) {
            val childFragmentManager = fragment.childFragmentManager
            childFragmentManager.findSnapshotOwnerFragment()?.let {
                return it
            }
        }
    }
    return null
}

fun ActiveWorkoutAnalyticSnapshotOwner.tryTakeWorkoutSnapshot(
    onSuccess: (snapshot: ActiveWorkoutAnalyticSnapshot) -> Unit,
) {
    // Does nothing when the snapshot is null, so onSuccess never receives null.
    activeWorkoutSnapshot?.let(onSuccess::invoke)
}
