/*
 * Holds one user's profile (names, email, unit preference, gender label, weight, height and
 * birthdate) and derives age and guest status from it. Instances are built empty, for guest mode
 * from a string resource and device settings, or from Cognito attributes, where each missing
 * attribute falls back to a default. Name formatting is delegated to a UserNameFormatterImpl that
 * receives firstName and lastName at construction. Age is recomputed from birthdate on every read,
 * and MIN_DATE marks a birthdate that was never set.
 */
package com.quamelia.evritix.data

import android.content.Context
import androidx.annotation.StringRes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.service.user.AWSUserService
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.LocaleUtil
import com.quamelia.evritix.util.names.UserNameFormatter
import com.quamelia.evritix.util.names.UserNameFormatterImpl
import com.quamelia.evritix.util.orDefault
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class UserDetails(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val metricUnits: Boolean? = null,
    val gender: String = "",
    var weightInPounds: Double = 0.0,
    val heightInInches: Double = 0.0,
    var birthdate: Date = MIN_DATE
) : UserNameFormatter by UserNameFormatterImpl(firstName, lastName) {

    companion object {
        /**
         * Sentinel for an unset birthdate: calculateAge compares against it and returns 0 instead
         * of computing an age.
         */
        private val MIN_DATE = Date(Long.MIN_VALUE)

        /**
         * Creates a [UserDetails] object for the "guest mode" user
         */
        fun createGuestDetails(context: Context, settingsManager: SettingsManager): UserDetails {
            val guestModeName = context.getString(R.string.guest_mode_user_first_name)
            val guestMetricUnits = settingsManager.deviceSettings.guestModeMetricsUnits

            // The guest gets no last name, gender, height, weight or birthdate, so its age reads
            // 0.
            return UserDetails(
                id = "guest_mode",
                firstName = guestModeName,
                email = "guest_mode",
                metricUnits = guestMetricUnits
            )
        }

        fun empty() = UserDetails()

        fun from(userDetails: CognitoUserDetails, context: Context): UserDetails {
            val attributes = userDetails.attributes.attributes

            val id = attributes[AWSUserService.UserAttribute.ID.key].orEmpty()
            val firstName = attributes[AWSUserService.UserAttribute.FIRST_NAME.key].orEmpty()
            val lastName = attributes[AWSUserService.UserAttribute.LAST_NAME.key].orEmpty()
            val email = attributes[AWSUserService.UserAttribute.EMAIL.key]
                ?.lowercase(Locale.getDefault()).orEmpty()

            val metricUnitsString = attributes[AWSUserService.UserAttribute.METRIC_UNITS.key]
            // A present attribute means metric only if it is exactly "true", so "True" gives
            // false; an absent one falls back to metric everywhere except a US default locale.
            val metricUnits = metricUnitsString?.equals("true").orDefault(!LocaleUtil.defaultLocaleIsUs())

            // set the gender to an empty string to avoid null value
            val genderString = Gender.valueOf(attributes[AWSUserService.UserAttribute.GENDER.key])?.getLocalizedName(context).orEmpty()

            val heightInInches = attributes[AWSUserService.UserAttribute.HEIGHT.key]?.toDouble().orDefault(0.0)
            val weightInPounds = attributes[AWSUserService.UserAttribute.WEIGHT.key]?.toDouble().orDefault(0.0)

            // Birthdate is left at MIN_DATE here and assigned below, because it is parsed only
            // when the attribute is non-empty.
            val userDetails = UserDetails(id, firstName, lastName, email, metricUnits, genderString, weightInPounds, heightInInches)

            val birthdate = attributes[AWSUserService.UserAttribute.BIRTHDATE.key]
            if (!birthdate.isNullOrEmpty()) {
                runCatching {
                    FormattingUtil.serviceBirthdateFormat.parse(birthdate)
                }.onFailure { Timber.e(it) }.also {
                    // A parse failure is logged and the birthdate becomes the current moment, so
                    // age then reads 0 rather than the unset sentinel.
                    userDetails.birthdate = if (it.isSuccess) it.getOrThrow() else Date()
                }
            }

            return userDetails
        }
    }

    val age: Int
        get() {
            val today = Calendar.getInstance()
            return calculateAge(today, birthdate)
        }

    /**
     * Subtracts the years and takes one off if this year's birthday hasn't come yet; e.g. born 15
     * June 1990 and today 10 June 2024: 2024 - 1990 = 34, same month and 10 < 15, so 33.
     */
    fun calculateAge(today: Calendar, birthdate: Date): Int {
        if (birthdate == MIN_DATE) {
            // no birthdate set; return 0 for age
            return 0
        }

        val birthdateCal = Calendar.getInstance()
        birthdateCal.time = birthdate
        var age = today[Calendar.YEAR] - birthdateCal[Calendar.YEAR]

        // check whether the user has had a birthday this year
        if (today[Calendar.MONTH] < birthdateCal[Calendar.MONTH] ||
            today[Calendar.MONTH] == birthdateCal[Calendar.MONTH] &&
            today[Calendar.DAY_OF_MONTH] < birthdateCal[Calendar.DAY_OF_MONTH]
        ) {
            age--
        }

        return age
    }

    enum class Gender(@StringRes val stringResId: Int) {
        MALE(R.string.gender_male),
        FEMALE(R.string.gender_female),
        NON_CONFORMING(R.string.gender_other);

        fun getLocalizedName(context: Context): String {
            return context.getString(stringResId)
        }

    companion object{
           const val AWS_FEMALE = "Female"
            const val AWS_MALE = "Male"
            const val AWS_OTHER = "Gender non-conforming"

            /**
             * Matches the AWS strings exactly and case-sensitively, returning null for anything
             * else, including null input.
             */
            fun valueOf(awsGender: String?): Gender? {
                return when (awsGender) {
                    AWS_FEMALE -> FEMALE
                    AWS_MALE -> MALE
                    AWS_OTHER -> NON_CONFORMING
                    else -> null
                }
            }
    }

    }

    /**
     * Guest details are created with id "guest_mode"; this check leaves the decision to
     * AWSUserService.isGuestUser.
     */
    val isGuest: Boolean
        get() = AWSUserService.isGuestUser(id)
}
