/*
 * Computes a workout's preview state in one pass: getWorkoutPreviewState starts from GO and runs a
 * fixed series of checks, and each check may overwrite the result, so a later match wins. The two
 * private helpers return null when their case does not apply, which leaves the current state
 * unchanged. No state is kept between calls, and each call reads access, device settings, session,
 * connection and build capabilities afresh.
 */
package com.quamelia.evritix.ui.activeworkout.preview

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.WorkoutPreviewState
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.BuildUtils

/**
 * Determines the preview state shown for a workout from access, session and connection state.
 */
class WorkoutPreviewUtilsImpl(
    private val accessManager: AccessManager, private val sessionStore: SessionStore, private val connectionManager: MachineConnectionWrapper, private val settingsManager: SettingsManager, private val buildUtils: BuildUtils
) : WorkoutPreviewUtils {

    /**
     * Membership is tested before demo status, so demo content that needs membership is disabled
     * when the last wired user had no machine subscription; null means no guest override.
     */
    private fun getStateForGuestSession(displayContent: JrnyContentData): WorkoutPreviewState? {
        return when {
            displayContent.requiresMembership && !settingsManager.deviceSettings.didLastWiredUserHaveMachineSubscription() -> WorkoutPreviewState.DISABLED_GUEST_WORKOUT
            displayContent.isGuestDemoContent -> WorkoutPreviewState.GUEST_PREVIEW
            else -> null
        }
    }

    private fun getStateForWiredConnection(displayContent: JrnyContentData): WorkoutPreviewState? {
        // Only on-product, non-educational content outside guest or demo mode is affected;
        // COMM_ERROR, CONSOLE_DISCONNECT and CONNECTING count as disconnected, and any other
        // serial state returns null.
        if (!displayContent.isEducational && !displayContent.isOffProductWorkout && !settingsManager.deviceSettings.isGuestOrDemoGuestMode && (connectionManager.serialConnectionStateSubject.value == MipConnectionState.COMM_ERROR || connectionManager.serialConnectionStateSubject.value == MipConnectionState.CONSOLE_DISCONNECT || connectionManager.serialConnectionStateSubject.value == MipConnectionState.CONNECTING)) {
            return WorkoutPreviewState.WIRED_CONSOLE_DISCONNECTED
        }

        return null
    }

    override fun getWorkoutPreviewState(displayContent: JrnyContentData, skipIfaCheck: Boolean): WorkoutPreviewState {
        val ifAllowed = buildUtils.buildFeatureCapabilities.supportsThirdPartyEntertainment
        val entertainmentOptions = displayContent.entertainmentOptions(accessManager.accessState.hasFullAccess, ifAllowed)
        var state = WorkoutPreviewState.GO
        // Without a valid entertainment option, GO drops to START.
        if (!entertainmentOptions.anyValidOptions) {
            state = WorkoutPreviewState.START
        }
        // Guest or demo mode forces START; because of the else, SUBSCRIPTION_REQUIRED is only
        // chosen outside that mode.
        if (settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            state = WorkoutPreviewState.START
        } else if (displayContent.requiresMembership && accessManager.accessState.hasNotFullAccess) {
            state = WorkoutPreviewState.SUBSCRIPTION_REQUIRED
        }

        if (displayContent.isEducational && !displayContent.requiresMembership) {
            state = WorkoutPreviewState.START_EDU
        }

        if (displayContent.isMembershipFreeTrialPromo) {
            state = WorkoutPreviewState.SUBSCRIBE
        }

        if (sessionStore.isGuestSession) {
            val guestWorkoutState = getStateForGuestSession(displayContent)

            if (guestWorkoutState != null) {
                state = guestWorkoutState
            }
        }

        // Third-party content overrides every earlier result, but the wired-disconnect and promo
        // checks still follow.
        if (displayContent.isThirdParty) {
            state = WorkoutPreviewState.START_THIRD_PARTY_WORKOUT
        }

        if (connectionManager.isWiredConnection()) {
            val wiredState = getStateForWiredConnection(displayContent)

            if (wiredState != null) {
                state = wiredState
            }
        }

        // This check runs last, so promo content ignores all earlier states: for example, promo
        // content on a wired console in COMM_ERROR with full access still gives LAUNCH.
        if (displayContent.isPromoContent) {
            state = if (accessManager.accessState.hasFullAccess) {
                WorkoutPreviewState.LAUNCH
            } else {
                WorkoutPreviewState.SUBSCRIBE
            }
        }

        return state
    }
}
