package com.quamelia.einstein.Util;

import java.util.concurrent.TimeUnit;

/**
 * Utility class to help with common conversions needed for the data.
 */
public class ConversionUtil {

    /**
     * Multiplied by the watts value to give calories per second.
     */
    private static final double WATTS_COEFFICIENT = 0.00118333;

    /**
     * 60 seconds.
     */
    private static final long ONE_MINUTE_IN_SECONDS = TimeUnit.MINUTES.toSeconds(1);

    /**
     * 60 * 60 * 1000 = 3600000.
     */
    private static final int ONE_HOUR_IN_MILLISECONDS = 3600000;
    private static final int ONE_SECOND_IN_MILLISECONDS = 1000;

    // to convert Miles to Kilometers multiply by this number.
    private static final double KILOMETERS_IN_MILE = 1.60934;


    public static double caloriesPerSecondFromWatts(double cals) {
        return cals * WATTS_COEFFICIENT;
    }

    /**
     * @param milesPerHour
     * @return Miles Speed per Millisecond = Miles Speed per Hour / 3600000 Milliseconds in hour
     */
    public static double milesPerHourToMilesPerMillisecond(double milesPerHour)
    {
        // For example, 3.6 mph gives 0.000001 miles per millisecond.
        return milesPerHour/ONE_HOUR_IN_MILLISECONDS;
    }

    public static double kilometersPerHourToKilometersPerMillisecond(double kilometersPerHour)
    {
        return kilometersPerHour/ONE_HOUR_IN_MILLISECONDS;
    }

    /**
     * General equation.
     * @param miles
     * @return Kilometers
     */
    public static double milesToKilometers(double miles) {
        return miles*KILOMETERS_IN_MILE;
    }


    /**
     * General equation.
     * @param kilometers
     * @return Miles
     */
    public static double kilometersToMiles(double kilometers) {
        return kilometers/KILOMETERS_IN_MILE;
    }

    /*
     * Convert Calories Per Second to a Millisecond
    * */
    public static double caloriesPerSecondToMillisecond(double caloriesPerSecond) {
        // For example, 5 cal/s gives 0.005 cal/ms.
        return caloriesPerSecond / ONE_SECOND_IN_MILLISECONDS;
    }

    /*
     * Convert Calories Per Second to a Minute
    * */
    public static double caloriesPerSecondToBurnRate(double caloriesPerSecond) {
        // For example, 0.2 cal/s gives 12 cal/min.
        return caloriesPerSecond * ONE_MINUTE_IN_SECONDS;
    }
}
