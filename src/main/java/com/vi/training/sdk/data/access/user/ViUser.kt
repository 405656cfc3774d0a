/*
 * User profile data that the SDK reads through getters.
 */
package com.vi.training.sdk.data.access.user

interface ViUser {

    /** Seconds since the epoch. */
    fun getBirthDate(): Long
    fun getGender(): Gender
    fun getHeightInCentimeters(): Double
    /**
     * Weight is the only nullable value here, so callers must handle its absence.
     */
    fun getWeightInKilograms(): Double?
    fun getFitnessLevel(): FitnessLevel
    fun getSettings(): ViSettings
    fun getEffectiveName(): String

    enum class FitnessLevel {
        LOW,
        MEDIUM,
        HIGH,
        ELITE
    }

    enum class Gender {
        MALE,
        FEMALE
    }

}
