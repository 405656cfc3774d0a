package com.quamelia.evritix.managers.vi

import com.quamelia.evritix.data.Calibration
import effort.EffortCoefficients
import io.reactivex.x_2

interface ViManagerWrapper {

    fun getRunningAbility(): RunningAbility

    fun getViSdkVersion(): String?

    fun updateUserCalibrationForWorkout(
            calibration: Calibration,
            effortCoefficients: EffortCoefficients
    )

    fun updateLocalRunningAbility(runningAbility: RunningAbility)

    /**
     * Passing true for clearCache discards any cached user before loading.
     */
    fun loadViUser(clearCache: Boolean): x_2<ViMipTokenUser>

    fun clearUserInformation()

    /**
     * The default leaves the user cache in place while the prerequisites are checked.
     */
    fun checkPrerequisites(clearUserCache: Boolean = false): x_2<List<ViManager.ViPrerequisite>>

    fun initViManagerForCurrentUser(): ViManager.ViState
}
