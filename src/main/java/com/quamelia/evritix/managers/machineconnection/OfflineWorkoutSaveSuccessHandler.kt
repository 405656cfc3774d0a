package com.quamelia.evritix.managers.machineconnection

import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * If the workout was successfully saved we can delete the entry from the uuid queue and
 * delete the locally saved workout summary file.
 */
private class OfflineWorkoutSaveSuccessHandler(private val uuidToSync: String, private val manager: MachineConnectionManager, private val summaryId: Ref.ObjectRef<String>): Function1<Any?, Unit>{
  override fun invoke(value: Any?) {
    Timber.d("Successful saving of $uuidToSync")
    // The uuid is dropped from the queue only after the save succeeds, so a failed save leaves it
    // queued for a later retry.
    manager.workoutUUIDsToSync = manager.workoutUUIDsToSync - uuidToSync
    // The email may be empty when nobody is logged in.
    val email: String = manager.sessionStore.loggedInUserEmailOrEmpty
    // The summary file is read through the ref at call time, so it picks up whatever id was set
    // before the save finished.
    manager.workoutSummaryRepository
      .deleteWorkoutSummaryFile(email, summaryId.element)

    // Pull the next offline workout from the console, if any.
    manager.getOfflineWorkoutFromConsole()
  }
}
