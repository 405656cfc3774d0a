/*
 * Gates opening pushes on whether the user is in a workout flow.
 */
package com.quamelia.evritix.braze

interface BrazePushNotificationsScheduler {
    fun isOpenPushAllowedNow(): Boolean

    fun onEnterInWorkoutFlow()

    fun onExitWorkoutFlow()
}
