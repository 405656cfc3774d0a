package com.quamelia.evritix.managers.effort

import androidx.lifecycle.LiveData

/**
 * Holds the adaptive cardio targets for the active modality, reloading them on login and modality
 * change and clearing them on logout.
 */
interface CardioTargetsManager {
    /** Retrieve cardio targets value synchronously. */
    val targetsStateData: CardioTargetsState
    /** Observable cardio targets value. */
    val targetsState: LiveData<CardioTargetsState>

    /** Begin listening to sessions and modality changed events to request targets. */
    fun init()

    /** On cleared callback. */
    fun onCleared()

    /** Request targets from the API. */
    fun requestTargets(force: Boolean)

    /** Clear the targets and stop awaiting content. */
    fun clearTargets()

    /** @return true to skip request. */
    fun shouldSkipRequest(): Boolean
}
