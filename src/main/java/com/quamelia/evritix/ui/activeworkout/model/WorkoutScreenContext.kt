/*
 * Carries a workout event, a BLE-disconnected flag and an overlay type that defaults to NONE.
 */
package com.quamelia.evritix.ui.activeworkout.model

import com.quamelia.evritix.data.enums.MipWorkoutEvent

class WorkoutScreenContext(
    val event: MipWorkoutEvent,
    val isBleDisconnectedInWorkout: Boolean,
    val overlayType: OverlayType = OverlayType.NONE
)
