/*
 * Presents the app's user details to the training SDK as a ViUser, converting them into the SDK's
 * units: birth date in epoch seconds, height in centimetres and weight in kilograms. The getters
 * only return these stored values, so later changes to the details are not seen.
 */
package com.quamelia.evritix.managers.vi

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.util.ConversionUtil
import com.vi.training.sdk.data.access.user.ViSettings
import com.vi.training.sdk.data.access.user.ViUser
import com.vi.training.sdk.stats.effort.EffortCoefficients
import java.util.Locale

class ViMipUser(mipUserDetails: UserDetails, val effortCoefficients: EffortCoefficients?) : ViUser {

    // Values are taken from the user details once, when the user is created
    private val birthDate = mipUserDetails.birthdate.time / 1000
    /**
     * Matches without regard to case, so "female" or "Female" become FEMALE, and every other value
     * becomes MALE.
     */
    private val gender =
            if (mipUserDetails.gender.uppercase(Locale.getDefault()) == "FEMALE") ViUser.Gender.FEMALE else ViUser.Gender.MALE
    private val heightInCentimeters = ConversionUtil.inchesToCentimeters(mipUserDetails.heightInInches)
    private val weightInKilograms = ConversionUtil.poundsToKilograms(mipUserDetails.weightInPounds)
    /**
     * Fixed at LOW for every user rather than taken from the details.
     */
    private val fitnessLevel = ViUser.FitnessLevel.LOW
    private val settings: ViSettings = ViManager.ViMipSettings(mipUserDetails)
    private val effectiveName = mipUserDetails.firstName

    override fun getBirthDate() = birthDate
    override fun getGender() = gender
    override fun getHeightInCentimeters() = heightInCentimeters
    override fun getWeightInKilograms() = weightInKilograms
    override fun getFitnessLevel() = fitnessLevel
    override fun getSettings(): ViSettings = settings
    override fun getEffectiveName() = effectiveName
}
