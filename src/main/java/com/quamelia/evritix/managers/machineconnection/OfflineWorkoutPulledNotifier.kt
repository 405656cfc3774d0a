package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutSummary

/**
 * Once the pulled workout is saved, notifies the workout-saved listeners of the [summary]
 * and the id it was saved under.
 */
internal class OfflineWorkoutPulledNotifier(private val manager: MachineConnectionManager, private val summary: WorkoutSummary) : Function1<WorkoutId, Unit>{

  override fun invoke(value: WorkoutId) {
    // Each registered listener gets the same summary and the id the repository assigned on save,
    // so all of them see one saved record.
    for (listener in manager.workoutSavedListeners) {
      listener.onWorkoutPulledAndSaved(summary, value.id)
    }
  }
}
