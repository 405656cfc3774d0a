package com.quamelia.evritix.viewmodel.preview

import com.quamelia.evritix.managers.user.AccessState
import jrny.analytics.JrnyAnalyticsConstant.CtaSource

/**
 * Sealed, so a when over it can list every subclass without an else branch. Only UnlockMembership
 * carries data; every other state is a single shared object.
 */
sealed class PreviewActionState {

    data object EDU : PreviewActionState()

    /**
     * A class used when the workout is disabled for guests
     */
    data object DisabledGuest : PreviewActionState()

    /**
     * An action used when the workout requires membership
     */
    data class UnlockMembership(val accessState: AccessState, val source: CtaSource) : PreviewActionState()

    /**
     * A action used to indicate the workout has a BLE requirement
     */
    data object BleConnection : PreviewActionState()

    /**
     * A action used for a guest previewing this workout
     */
    data object GuestPreview : PreviewActionState()

    /**
     * A action used when the workout is initiating.
     */
    data object StartWorkout : PreviewActionState()

    /**
     * A action used for a third party workouts
     */
    data object ThirdPartyWorkout : PreviewActionState()

    data object Launch : PreviewActionState()
}
