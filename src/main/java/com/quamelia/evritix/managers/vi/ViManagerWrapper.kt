/*
 * Declares the calls for reading running ability and SDK version, updating calibration, and
 * loading, checking and clearing the user, with user loading and prerequisite checks returned as
 * RxJava Singles.
 */
package com.quamelia.evritix.managers.vi

import com.quamelia.evritix.data.Calibration
import com.vi.training.sdk.stats.effort.EffortCoefficients
import io.reactivex.Single

interface ViManagerWrapper {

    fun getRunningAbility(): RunningAbility?

    fun getViSdkVersion(): String?

    fun updateUserCalibrationForWorkout(
            calibration: Calibration,
            effortCoefficients: EffortCoefficients?
    )

    fun updateLocalRunningAbility(runningAbility: RunningAbility?)

    fun loadViUser(clearCache: Boolean): Single<ViMipTokenUser>

    fun clearUserInformation()

    fun checkPrerequisites(clearUserCache: Boolean = false): Single<List<ViManager.ViPrerequisite>>

    fun initViManagerForCurrentUser(): ViManager.ViState
}
