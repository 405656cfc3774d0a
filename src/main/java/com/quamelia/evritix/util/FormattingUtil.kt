package com.quamelia.evritix.util

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TimeFormat
import com.quamelia.evritix.data.enums.WorkoutProgramId
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber

class FormattingUtil {

    companion object {
        /**
         * Pattern without an explicit locale, in UTC; the shared instance is reused by every
         * call to formatRadioSeconds.
         */
        private var minSecondsDateFormat = SimpleDateFormat("m:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * Convert given feet value to its value in inches
         *
         * @param inFeet The number of feet
         * @return An equivalence number of feet now in inches
         */
        fun convertFeetToInches(inFeet: Int): Int {
            return inFeet * 12
        }

        /**
         * Format the given distance with two decimal places
         *
         * @param value The distance to format
         * @return The distance rounded half up to two decimal places, or 0 with two decimal places if null
         */
        fun distanceFormat(value: Double?): String {

            // Rounded from the value's string form
            val big = value?.let {
                // Going through toString() rounds the shortest decimal form, so 1.005 gives 1.01
                // rather than the 1.00 that the binary double would round to.
                BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            } ?: BigDecimal.ZERO

            // Locale-aware, so the decimal separator follows the device, e.g. "3,50" in German;
            // grouping is off so 1234.5 prints "1234.50".
            val format = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
                isGroupingUsed = false
            }

            return format.format(big)
        }

        /**
         * Format the given durationInSeconds into a mm:ss String.
         *
         * @param durationInSeconds The given duration in seconds.
         * @return A String representing the durationInSeconds in # minutes : # seconds format ex. 45:12 for 45 min 12 seconds
         */
        fun formatDuration(durationInSeconds: Int, leadingZeros: Boolean = true): String {
            // Minutes are not capped at 59, so 3725 seconds gives "62:05".
            val format = if (leadingZeros) "%02d:%02d" else "%d:%02d"
            return String.format(format, durationInSeconds / 60, durationInSeconds % 60)
        }

        fun formatDurationInMinutes(durationInSeconds: Int) = when {
            // Ten minutes or more print as-is; below that there is no leading zero, e.g. 125 gives
            // "2".
            durationInSeconds / 60 >= 10 -> "%02d".format(durationInSeconds / 60)
            else -> "%d".format(durationInSeconds / 60)
        }

        /**
         * Format the given last connection date based on the user's timeformat
         *
         * @param date The Date object to format
         * @param timeFormat The user's TimeFormat enum
         * @return A formatted date string ex. 26 Mar 2018 11:18:23 AM or 18:18:23
         */
        fun formatLastConnectionDate(date: Date, timeFormat: TimeFormat): String {

            val timeString = if (timeFormat == TimeFormat.AM_PM) "h:mm:ss a" else "HH:mm:ss"
            val deviceLocale = Locale.getDefault()
            // Month names come from the device locale while the time part follows the user's
            // TimeFormat.
            val formatter = SimpleDateFormat("dd MMM yyyy $timeString", deviceLocale)
            return formatter.format(date)
        }

        /**
         * Format the given number of seconds into a m:ss String.
         *
         * @param seconds The number of seconds to format
         * @return A String representing the given number of seconds in m:ss format
         */
        fun formatRadioSeconds(seconds: Float): String {
            // The seconds are treated as an epoch offset; only the minute and second fields are
            // printed, so durations of an hour or more wrap.
            val ms = (seconds * 1000).toLong()
            val date = Date(ms)
            return minSecondsDateFormat.format(date)
        }

        /**
         * Format the given durationInSeconds to minutes for display on screen.
         *
         * @param inSeconds The given duration in seconds.
         * @return A String representing the durationInSeconds in whole minutes, or an empty String if null
         */
        fun formatSecToMin(inSeconds: Int?): String {
            if (null == inSeconds) return ""
            // Width 2 pads single digits with a space, e.g. 300 gives " 5".
            return String.format("%2d", inSeconds / 60)
        }

        fun formatSecToMinDecimal(inSeconds: Int?): String {
            if (null == inSeconds) return ""
            return DecimalFormat("0.0").format(inSeconds / 60.0)
        }

        /**
         * Format the given durationInSeconds to minutes only for display on timer view
         *
         * @param inSeconds The given duration in seconds.
         * @return A String representing the durationInSeconds in minutes ex. 45 or 02 for 2
         */
        fun formatSecToMinTimerView(inSeconds: Int): String {
            return String.format("%02d", inSeconds / 60)
        }

        /**
         * Format the given durationInSeconds to minutes for display on timer view
         *
         * @param inSeconds The given duration in seconds.
         * @return A String representing the durationInSeconds in minutes : seconds format ex. 45:12 for 45 min 12 seconds
         */
        fun formatSecToTimerView(inSeconds: Int, showTwoDigitMinutes: Boolean = true): String {
            // Hours only appear at 3600 seconds or more; below that, minutes carry the whole
            // value.
            val hours = inSeconds / (60 * 60)
            val minutes = (inSeconds - (hours * 60 * 60)) / 60
            val seconds = inSeconds % 60
            val minuteFormat = if (showTwoDigitMinutes) "%02d" else "%d"
            // From one hour up the minutes are always two digits, regardless of
            // showTwoDigitMinutes, e.g. 3725 gives "1:02:05".
            val format = if (inSeconds >= 3600) "%d:%02d:%02d" else "$minuteFormat:%02d"
            return if (inSeconds >= 3600) String.format(format, hours, minutes, seconds)
            else String.format(format, minutes, seconds)
        }

        /**
         * Format the given weight and add on "kg" or "lbs" depending on the user's unitType
         *
         * @param weight The weight to format
         * @param context The context used to get the String resource used for weight units
         * @param useMetricUnits Whether the user is on metric units, pass user object unitType to get this field
         */
        fun formatWeight(weight: Int, context: Context, useMetricUnits: Boolean): String =
            if (useMetricUnits) weight.toString() + " " + context.resources.getString(R.string.weight_units_kilograms)
            else weight.toString() + " " + context.resources.getString(R.string.weight_units_pounds)

        /**
         * Format the given double to show tenths of a decimal
         */
        fun formatWeightDouble(weight: Double, withZeros: Boolean = true): String {
            // With "#.#" whole numbers drop the decimal, so 5.0 gives "5" instead of "5.0".
            return DecimalFormat(if (withZeros) "0.0" else "#.#").format(weight)
        }

        /**
         * Format a historyDate to have the Day at the beginning of the date.
         *
         * @param historyDate The date to format
         * @param context for resources and string retrieval for response
         *
         * @return The "today" string if the date is today, else the upper-cased weekday followed by the short date
         */
        fun formatWorkoutHistoryDate(historyDate: Date, context: Context): String {
            // The today check uses the converted date, while the weekday and short date below
            // format the unconverted historyDate.
            val historyLocalConvertedDate = ConversionUtil.convertToDeviceTimezone(historyDate)

            // LocalDate() is today in the default Joda time zone.
            return if (DateTime(historyLocalConvertedDate).toLocalDate() == LocalDate()) {
                //Today's Date
                context.resources.getString(R.string.workout_history_date_is_today)
            } else {
                //Past Date
                val weekDayOfDate = SimpleDateFormat("EEE - ", Locale.getDefault()).format(historyDate).uppercase(Locale.getDefault())
                val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(historyDate)

                "$weekDayOfDate$dateFormat"
            }
        }

        /**
         * Format a historyDate into form EEE MM/dd/yy - HH:mm
         *
         * @param historyDate The date to format
         *
         * @return format in "FRI 09/15/17 - 2:30 PM"
         */
        fun formatWorkoutHistoryDetailDate(historyDate: Date, timeFormat: TimeFormat): String {

            //TIME FORMAT
            val timeString = if (timeFormat == TimeFormat.AM_PM) "h:mm a" else "HH:mm"

            //GET LOCALIZED DATE FORMAT
            val localizedScreenDateFormat = if (Locale.US == Locale.getDefault()) "MM/dd/yy" else "dd/MM/yy"

            //USER FORMAT
            val dateFormatUI = "EEE $localizedScreenDateFormat" + "' - '" + timeString

            //FORMAT WITH DATE - TIME
            val date = SimpleDateFormat(dateFormatUI, Locale.getDefault()).format(historyDate)

            //RETURN
            return date.uppercase(Locale.ROOT)
        }

        val displayBirthdateFormat get() = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

        fun getProgramDisplayName(programId: WorkoutProgramId?, duration: String, context: Context, productId: ProductId): String {
            // Legacy BYOD treadmills showing a partially supported program are labelled as manual
            // instead of the program's own name.
            return if (programId?.isPartiallySupportedProgramForLegacyTreadmill() == true && productId.isByodTreadmillWithPartialCannedWorkoutList)
                context.getString(R.string.program_type_manual)
            else
                getProgramDisplayName(programId, duration, context)
        }

        /**
         * Fixed US pattern and locale for values exchanged with the service, independent of the
         * device locale.
         */
        val serviceBirthdateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * Format the given height in centimeters to a String with cm after the number ex. heightFormatterCentimeters(100) returns "100 cm"
         *
         * @param heightInCentimeters The height in centimeters
         */
        fun heightFormatterCentimeters(heightInCentimeters: Int? = 0, context: Context): String {
            // A null height prints as the text "null" followed by the unit.
            return heightInCentimeters.toString() + " " + context.getString(R.string.centimeter_abbreviation)
        }

        /**
         * Format the given height in inches to a String of feet and inches, each followed by its abbreviation
         *
         * @param heightInInches The height in inches
         */
        fun heightFormatterFeetAndInches(heightInInches: Int? = 0, context: Context): String {
            // Integer division and remainder, e.g. 70 inches gives 5 feet 10 inches.
            val feet = (heightInInches?.div(12))
            val inches = (heightInInches?.rem(12))

            return (feet.toString() + " " + context.getString(R.string.feet_abbreviation)
                    + " " + inches + " " + context.getString(R.string.inch_abbreviation))
        }

        fun joinListWithDifferentFinalSeperator(
            items: List<String>,
            seperator: String,
            finalSeperator: String
        ) = when (items.size) {
            0 -> ""
            1 -> items[0]
            // Two items get only the final separator, e.g. "a and b", not "a, and b".
            2 -> items.joinToString(finalSeperator)
            else -> items.subList(0, items.size - 1).joinToString(
                seperator
            ) + finalSeperator + items.last()
        }

        /**
         * Parse the given String to a Date object from the string in cache format Thu Nov 01 13:03:01 MST 2017.
         *
         * @param string The string representation of a date needing to be converted to a date
         * @return The Date object resulting from the given string
         * @throws ParseException if the string can't be parsed
         */
        @Throws(ParseException::class)
        fun parseCachedStringToDate(string: String): Date {

            // US locale so English day, month and zone names in the cached string parse on any
            // device.
            val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            return dateFormat.parse(string)
        }

        /**
         * Parse the given string for a date following ISO 8601 format followed by 'Z',
         * with or without milliseconds
         */
        fun parseCookieStringToDate(string: String): Date {
            return try {
                // The millisecond form is tried first; any failure falls back to the form without
                // milliseconds, whose ParseException then reaches the caller.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(string)
            } catch (e: Exception) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).parse(string)
            }
        }

        /**
         * Parse the given String to a Date object.
         *
         * @param string The String representation of the birthdate we're trying to parse, in the default locale's medium date format
         * @return A Date object representing the given birthdate string or the date 14 years ago if there was a problem parsing
         */
        fun parseStringToDate(string: String): Date {
            val calendar = Calendar.getInstance().apply {
                // Fallback is the current date and time moved back 14 years.
                add(Calendar.YEAR, -14)
            }

            return parseStringToDateOrNull(string) ?: calendar.time
        }

        fun parseStringToDateOrNull(string: String): Date? {
            return try {
                // Parsed with the device locale's medium style, the same style
                // getDisplayBirthdateFormat produces.
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).parse(string)
            } catch (e: Exception) {
                Timber.e(e, "Invalid Date Parse from Value: $string")
                null
            }
        }

        /**
         * Round the given value to the number of places specified
         *
         * @param value The float value to round
         * @param decimalPlaces The number of decimal places to round to
         * @return A rounded version of the given value with the given number of decimal places
         */
        fun roundFloat(value: Float, decimalPlaces: Int): Float {
            val multiplier = 10.0.pow(decimalPlaces.toDouble()).toFloat()
            // Math.round on a Float returns an Int, so value times multiplier must stay within Int
            // range.
            return Math.round(value * multiplier) / multiplier
        }

        fun getProgramDisplayName(programId: WorkoutProgramId?, duration: String, context: Context): String {
            // A null program and UNKNOWN_PROGRAM both give the fixed, untranslated "Unknown".
            programId ?: return "Unknown"
            return when (programId) {
                WorkoutProgramId.NLS_MAX7 -> context.getString(R.string.program_type_max_seven)
                WorkoutProgramId.NLS_MAX14 -> context.getString(R.string.program_type_max_fourteen)
                WorkoutProgramId.NLS_MAX21 -> context.getString(R.string.program_type_max_twenty_one)
                WorkoutProgramId.NLS_UPPER_BODY -> context.getString(R.string.program_type_upper_body)
                WorkoutProgramId.NLS_MANUAL -> context.getString(R.string.program_type_manual)
                WorkoutProgramId.NLS_STAIRS -> context.getString(R.string.program_type_stairs)
                WorkoutProgramId.NLS_FAT_BURN -> context.getString(R.string.program_type_fat_burn)
                WorkoutProgramId.NLS_CALORIE_BURN -> context.getString(R.string.program_type_calorie_burn)
                WorkoutProgramId.NLS_CALORIE_GOAL -> context.getString(R.string.program_type_calorie_goal)
                WorkoutProgramId.NLS_FITNESS_ASSESSMENT -> context.getString(R.string.program_type_fitness_assessment)
                // The adaptive program label includes the given duration.
                WorkoutProgramId.NLS_MAX_ADAPTIVE -> context.getString(R.string.program_type_custom, duration)
                WorkoutProgramId.UNKNOWN_PROGRAM -> "Unknown"
                WorkoutProgramId.NLS_BK_FITNESS_ASSESSMENT -> context.getString(R.string.program_type_initial_fitness_assessment)
                WorkoutProgramId.NLS_TM_PROG_FAT_BURN -> context.getString(R.string.program_type_fat_burn)
                WorkoutProgramId.NLS_TM_PROG_8MIN_INTERVAL -> context.getString(R.string.program_type_8min_interval)
                WorkoutProgramId.NLS_TM_PROG_16MIN_INTERVAL -> context.getString(R.string.program_type_16min_interval)
                WorkoutProgramId.NLS_TM_PROG_CALORIE_BURN -> context.getString(R.string.program_type_calorie_burn)
                WorkoutProgramId.NLS_TM_PROG_STRENGTH -> context.getString(R.string.program_type_strength)
                else -> programId.toString()
            }
        }
    }

}
