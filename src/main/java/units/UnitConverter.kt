/*
 * Converts workout metrics between metric and imperial units by multiplying or dividing by one of
 * three fixed factors, plus plain time and angle scalings; every function is pure and can be
 * called in any order.
 */
package units

import kotlin.math.PI

/**
 * Unit conversions of the workout metrics. Speeds are in km/h, distances in km, paces in seconds
 * per km unless the name says otherwise.
 */
object UnitConverter {
    private const val KM_PER_MILE = 1.609344f
    private const val FEET_PER_METER = 3.2808399f
    private const val NEWTONS_PER_POUND_FORCE = 4.4482216f

    fun kmToMiles(km: Float): Float = km / KM_PER_MILE

    fun milesToKm(miles: Float): Float = miles * KM_PER_MILE

    /**
     * A speed in km/h scales exactly like a distance in km, so this reuses kmToMiles: 16.09344
     * km/h gives 10 mph.
     */
    fun kphToMph(kph: Float): Float = kmToMiles(kph)

    fun metersToFeet(meters: Float): Float = meters * FEET_PER_METER

    fun feetToMeters(feet: Float): Float = feet / FEET_PER_METER

    fun newtonToPoundForce(newtons: Float): Float = newtons / NEWTONS_PER_POUND_FORCE

    fun poundForceToNewton(poundForce: Float): Float = poundForce * NEWTONS_PER_POUND_FORCE

    /**
     * A pace grows as the unit lengthens, so seconds per km are multiplied by the km in a mile:
     * 300 s/km gives about 482.8 s per mile.
     */
    fun secondsPerKmToSecondsToMile(secondsPerKm: Float): Float = secondsPerKm * KM_PER_MILE

    fun secondsPerMileToSecondsPerKm(secondsPerMile: Float): Float = secondsPerMile / KM_PER_MILE

    /** Seconds per km from hours per km (the inverse of a speed in km/h). */
    fun paceFromSpeed(hoursPerKm: Float): Float = hoursPerKm * 3600f

    fun perHourToPerMinute(perHour: Float): Float = perHour / 60f

    fun degreesToRadians(degrees: Float): Float = (degrees * PI / 180.0).toFloat()

    /** Km covered in elapsedSeconds at speedKph. */
    fun distanceCovered(elapsedSeconds: Float, speedKph: Float): Float = speedKph * elapsedSeconds / 3600f
}
