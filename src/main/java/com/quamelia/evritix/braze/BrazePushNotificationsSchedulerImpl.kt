/*
 * Allows opening pushes only when the user is outside the workout flow and the console reports no
 * active workout.
 */
package com.quamelia.evritix.braze

import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper

class BrazePushNotificationsSchedulerImpl(
    private val consoleApiService: ConsoleConnectionWrapper,
) : BrazePushNotificationsScheduler {

    /**
     * Toggled by the enter and exit callbacks; it starts false, so pushes may open by default.
     */
    private var isUserInWorkoutFlow: Boolean = false

    override fun isOpenPushAllowedNow(): Boolean {
        return !isUserInWorkoutFlow && !consoleApiService.isWorkoutActive()
    }

    override fun onEnterInWorkoutFlow() {
        isUserInWorkoutFlow = true
    }

    override fun onExitWorkoutFlow() {
        isUserInWorkoutFlow = false
    }
}
