/*
 * Wraps a UserDetails record for display, turning its stored pounds and inches into formatted
 * weight and height strings in metric or imperial units. The full name depends on the phone layout
 * of the given context. Every property is recomputed on each read, so changes to the record or the
 * unit setting appear the next time it is read.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.extensions.isPhoneLayout
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.LocaleUtil
import kotlin.math.roundToInt

class UserDetailsViewModel(val userDetails: UserDetails, private val context: Context) {
    val fullName: String get() = userDetails.getFullName(context.isPhoneLayout())
    val age: Int get() = userDetails.age
    /**
     * Rounding happens after conversion, so 150 lb becomes about 68.04 kg and is shown as 68.
     */
    val weight: String get() =
        if (useMetricUnits) FormattingUtil.formatWeight(ConversionUtil.poundsToKilograms(userDetails.weightInPounds)!!.roundToInt(),context,true)
        else FormattingUtil.formatWeight(userDetails.weightInPounds.roundToInt(), context, false)
    val hasHeight: Boolean get() = userDetails.heightInInches > 0
    val height: String get() =
        if(useMetricUnits) FormattingUtil.heightFormatterCentimeters(ConversionUtil.inchesToCentimeters(userDetails.heightInInches).roundToInt(), context)
        else FormattingUtil.heightFormatterFeetAndInches(userDetails.heightInInches.roundToInt(), context)
    val gender: String? get() = userDetails.gender
    val email: String? get() = userDetails.email
    val userId: String? get() = userDetails.id
    /**
     * An explicit metricUnits setting wins; when it is null, metric is used unless the default
     * locale is the US.
     */
    val useMetricUnits: Boolean get() = userDetails.metricUnits ?: !LocaleUtil.defaultLocaleIsUs()
}
