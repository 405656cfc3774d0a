package com.quamelia.evritix.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import com.quamelia.evritix.data.enums.ProductId
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan
import kotlin.math.roundToInt

class ConversionUtil {
    companion object {

        const val MILLI_SECONDS_IN_SECOND = 1000L

        private const val SECONDS_IN_MINUTE = 60

        private const val MILLI_PER_HOUR = 3600000

        private const val KILOMETERS_IN_MILE = 1.60934

        private const val METERS_PER_SECOND_IN_ONE_KILOMETER_PER_HOUR = .277778

        private const val MILES_PER_SECOND_IN_ONE_MILE_PER_HOUR = .0002777777 //   1/3600

        /**
         * Reformats the instant through the device zone and parses it back with the same
         * formatter; the result is a Date whose fields read as local wall-clock time.
         */
        fun convertToDeviceTimezone(utcTime: Date): Date {
            val sdf = SimpleDateFormat(DATE_TIME_STAMP)
            sdf.timeZone = TimeZone.getDefault()
            val text = sdf.format(utcTime) //format date in device timezone
            return sdf.parse(text)
        }

        private const val DATE_TIME_STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        /**
         * Parses with the device locale and zone; input must match DATE_TIME_STAMP including
         * milliseconds, otherwise parse throws.
         */
        fun convertStringToDate(dateString: String): Date {
            val sdf = SimpleDateFormat(DATE_TIME_STAMP, Locale.getDefault())
            return sdf.parse(dateString)
        }

        /**
         * Weight options of the Select 552 dumbbells, paired by index to map between pounds and kilograms
         */
        private val select552poundOptions: List<String> =
            ProductId.SELECT_552_DUMBBELLS.weightOptions(false) ?: listOf()

        private val select552kilogramOptions: List<String> =
            ProductId.SELECT_552_DUMBBELLS.weightOptions(true) ?: listOf()

        /**
         * Looks up the exact Select 552 table value by its formatted string so catalogue pairs
         * round-trip exactly; any weight not in the table falls back to the plain factor
         * conversion.
         */
        fun poundsToKilogramsFor552And1090Dumbbells(pounds: Double): Double {
            val poundToKgMap = select552poundOptions.zip(select552kilogramOptions).toMap()
            return poundToKgMap[FormattingUtil.formatWeightDouble(pounds)]?.toDouble() ?: poundsToKilograms(pounds)
        }

        /**
         * Same lookup in reverse; the zip is truncated to the shorter list, so unmatched trailing
         * options use the formula.
         */
        fun kilogramsToPoundsFor552And1090Dumbbells(kilograms: Double): Double {
            val poundToKgMap = select552kilogramOptions.zip(select552poundOptions).toMap()
            return poundToKgMap[FormattingUtil.formatWeightDouble(kilograms)]?.toDouble() ?: kilogramsToPounds(kilograms)
        }

        /**
         * Grade is rise over run in percent; for example 10% gives atan(0.1) which is about 5.71
         * degrees.
         */
        fun percentGradeToDegrees(percentGrade: Double): Double {
            return atan(percentGrade / 100)*(180/Math.PI)
        }

        fun milesToKilometers(miles: Double): Double {
            return (miles * KILOMETERS_IN_MILE)
        }

        /**
         * For example 1 mile gives 1609.34 meters.
         */
        fun milesToMeters(miles: Double): Double {
            return 1000* (miles * KILOMETERS_IN_MILE)
        }

        fun kilometersToMiles(kilometers: Double): Double {
            return kilometers / KILOMETERS_IN_MILE
        }

        /**
         * Null input yields 0.0 rather than null.
         */
        fun inchesToCentimeters(inches: Double?): Double {
            return inches?.times(2.54) ?: 0.0
        }

        fun centimetersToInches(centimeters: Double?): Double {
            return centimeters?.div(2.54) ?: 0.0
        }

        /**
         * Rounds to the nearest second, so 1.5 minutes gives 90 and 0.01 minutes gives 1.
         */
        fun minutesToSeconds(minutes: Double): Int {
            return (minutes*SECONDS_IN_MINUTE).roundToInt()
        }

        fun secondsToMinutes(seconds: Double): Double {
            return seconds / SECONDS_IN_MINUTE
        }

        fun Context.dpToPx(dp: Float): Int = convertDpToPixels(dp, this.resources).toInt()

        fun Activity.dpToPx(dp: Float): Int = (this as Context).dpToPx(dp)

        /**
         * Returns 0 when the fragment is not attached to a context.
         */
        fun Fragment.dpToPx(dp: Float): Int = context?.dpToPx(dp) ?: 0

        fun Context.px(@DimenRes dimen: Int): Int = resources.getDimension(dimen).toInt()

        /**
         * Dimension is truncated to whole pixels first, so the result can be slightly below the
         * declared dp.
         */
        fun Context.dp(@DimenRes dimen: Int): Float = px(dimen) / resources.displayMetrics.density

        fun getDisplayMetric(context: Context): DisplayMetrics {
            val metrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            return metrics
        }

        fun convertPixelsToDp(px: Float, resources: Resources): Float {
            val metrics = resources.displayMetrics
            return px / metrics.density
        }

        fun convertDpToPixels(dp: Float, resources: Resources): Float {
            val metrics = resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        }

        /**
         * Converts pounds to kilograms.
         * @param pounds a nullable double to be converted
         * @return A nullable double of the converted value, null if the pounds parameter was null.
         */
        fun poundsToKilograms(pounds: Double?): Double? {
            // Inside let, it is a non-null Double, so this resolves to the private non-null
            // overload rather than recursing.
            return pounds?.let { poundsToKilograms(it) }
        }

        /**
         * Converts kilograms to pounds.
         * @param kilograms a nullable double to be converted
         * @return A nullable double of the converted value, null if the kilograms parameter was null.
         */
        fun kilogramsToPounds(kilograms: Double?): Double? {
            return kilograms?.let { kilogramsToPounds(it) }
        }

        /* Converts seconds per mile to seconds per kilometer
        *  @param secondsPerMile a double representing seconds per mile
        *  @return A double of the seconds per kilometer
        */
        fun secondsPerMileToSecondsPerKilometer(secondsPerMile: Double): Double {
            // Pace divides where speed multiplies: 600 seconds per mile is about 372.8 seconds per
            // kilometer.
            return secondsPerMile / KILOMETERS_IN_MILE
        }

        /*
        Converts kilometers per hour to meters per second
        @param kmH A Double representing kilometers per hour
        @return A double of the meters per second
         */
        private fun kilometersPerHourToMetersPerSecond(kmH: Double): Double {
            return kmH * METERS_PER_SECOND_IN_ONE_KILOMETER_PER_HOUR
        }

        // Adds the miles covered at the given speed between two timestamps in milliseconds
        fun calculateDistance(currentTimestamp: Long, lastStreamTimestamp: Long, accumulatedDistance: Double, speedInMph: Double): Double {
            // Elapsed milliseconds times miles per millisecond; for example 1000 ms at 3.6 mph
            // adds 0.001 miles.
            return accumulatedDistance + (currentTimestamp - lastStreamTimestamp) * (speedInMph / MILLI_PER_HOUR)
        }

        fun distanceMilesCoveredAtSpeedMphForDurationSecond(speedInMph: Double, durationInSeconds: Double): Double {
            return milesPerHourToMilesPerSecond(speedInMph) * durationInSeconds
        }

        fun distanceMetersCoveredAtSpeedKmhForDurationSeconds(speedInKmh: Double, durationInSeconds: Double): Double {
            return kilometersPerHourToMetersPerSecond(speedInKmh) * durationInSeconds
        }

        /*
        Convert miles per hour to miles per second
         * @param mph A Double representing miles per hour
         * @return A double of the miles per second
         */
        private fun milesPerHourToMilesPerSecond(mph: Double): Double {
            return mph * MILES_PER_SECOND_IN_ONE_MILE_PER_HOUR
        }

        /* Converts pounds to kilograms
                   *  @param pounds a Double
                   *  @return A double of the equivalent kg
                   */
        private fun poundsToKilograms(pounds: Double): Double {
            return pounds * 0.453592
        }

        /** Converts kg to pounds
         *  @param kilograms a Double
         *  @return A double of the equivalent lb
         */
        private fun kilogramsToPounds(kilograms: Double): Double {
            return kilograms / 0.453592
        }

        /**
         * For example 10 calories per minute gives 0.7 watts.
         */
        private const val CAL_MIN_TO_WATTS = .07

        fun convertCaloriesPerMinuteToWatts(burnRateInCalPerMinute: Double): Double {
            return CAL_MIN_TO_WATTS * burnRateInCalPerMinute
        }
    }
}
