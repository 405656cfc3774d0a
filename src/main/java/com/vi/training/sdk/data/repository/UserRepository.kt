/*
 * The user, modality and maximum resistance are nullable while the calibration and both flags are
 * not, so only the first three need null checks.
 */
package com.vi.training.sdk.data.repository

import com.vi.training.sdk.data.access.user.ViUser
import com.vi.training.sdk.data.access.workout.ViModality
import com.vi.training.sdk.data.calibration.UserCalibration

/**
 * The app's store of the Vi user, handed to the SDK and to the keywords that speak about the user.
 */
interface UserRepository {
    /**
     * Callers get a nullable user, so every read of ViUser fields needs a null check or a safe
     * call.
     */
    fun getUser(): ViUser?

    fun getCalibration(): UserCalibration

    /** The connected machine's modality, or null with no machine. */
    fun getModality(): ViModality?

    fun getMaximumResistance(): Double?

    /** True when the app, not the machine, ends the workout. */
    fun getClientEndsWorkoutForUser(): Boolean

    fun isHeartRateAvailable(): Boolean
}
