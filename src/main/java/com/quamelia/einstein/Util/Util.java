package com.quamelia.einstein.Util;

import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Util
{
    /**
     * UTIlity class that builds regular expression used to match the name of an advertising BLE device
     */
    public static class BleDeviceFinder {
        private final String name;
        private Pattern mPattern;
        /**
         * Constructor utility class that creates the regular expression used to search for the BLE device
         * @param bleDeviceName name of the bluetooth device (example)  "ENVOY"
         */
        public BleDeviceFinder(String bleDeviceName) {
            this.name = bleDeviceName;
            mPattern = Pattern.compile(this.name);
        }

        /**
         * find() matches anywhere in s, so "ENVOY" also matches "MY-ENVOY-2".
         */
        public boolean isMatch(String s) {
            return mPattern.matcher(s).find();
        }
    }

    /**
     * This class simply contains various methods used to manipulate the internal clock systems,
     * clock strings and utility timers.
     */
    public static class Timer {
        private long mStartTime = 0;
        private long mPausedTime = 1;
        private boolean mIsPaused;
        private int mCountdown = 0;
        private boolean mIsStarted = false;



        /**
         * This converts Milliseconds to a string format hr:min:sec
         * @param milliseconds
         * @return
         */
        public static String toTimeString(Long milliseconds) {
            return String.format("%02d:%02d:%02d",
                    ((milliseconds /(1000 * 3600))%24),
                    ((milliseconds /(1000*60)) % 60),
                    ((int) (milliseconds / (1000)) % 60)
            );
        }

        /**
         * Stores the countdown in milliseconds. A value of 0 turns the timer back into a count-up
         * timer, since getElapsedTime treats mCountdown 0 as meaning no countdown.
         */
        public void countDownFrom(int secondsOfCountDown)
        {
            mIsStarted = true;
            mCountdown = secondsOfCountDown * 1000;
            mStartTime = SystemClock.elapsedRealtime();

        }

        /**
         * Shows only the seconds part. For example, a remaining 75000 ms shows as ":15".
         */
        public String countdownString()
        {
            return String.format(":%02d", (int) (getElapsedTime()/1000) % 60);
        }


        // Returns the time elapsed since the start, or the time remaining when counting down; frozen while paused.
        public Long getElapsedTime() {
            if(mIsStarted == false) return 0L;

            if ( mIsPaused ){
                if(mCountdown != 0) {
                    // The remaining time is clamped at 0 so an expired countdown never goes
                    // negative.
                    return (mCountdown - (mPausedTime - mStartTime) > 0 ? (mCountdown - (mPausedTime - mStartTime)) : 0);
                }
                return (mPausedTime - mStartTime);
            } else {
                if(mCountdown != 0) {
                    long timeCounted = mCountdown - (SystemClock.elapsedRealtime() - mStartTime);
                    return  (timeCounted > 0 ? timeCounted : 0);
                }
                return (SystemClock.elapsedRealtime() - mStartTime);
            }
        }

        public boolean isStarted()
        {
            return mIsStarted;
        }

        // This pauses the timer
        public void pause() {
            mIsPaused = true;
            mPausedTime = SystemClock.elapsedRealtime();
        }

        // Marks the timer as not started.
        public void reset()
        {
            mIsStarted = false;
        }

        // Resumes a previously paused timer
        public void resume() {
            mIsPaused = false;
            mStartTime += SystemClock.elapsedRealtime() - mPausedTime;
            mPausedTime = 0;
        }

        // This sets a base and starts a timer
        public void start() {
            mIsStarted = true;
            mIsPaused = false;
            mStartTime = SystemClock.elapsedRealtime();
        }

        // Gets the elapsed time and converts it to string
        public String toTimeString() {
            Long milliseconds = getElapsedTime();
            return String.format("%02d:%02d:%02d",
                    ((milliseconds /(1000 * 3600))%24),
                    ((milliseconds /(1000*60)) % 60),
                    ((int) (milliseconds / (1000)) % 60)
            );
        }
    }

    /**
     * Converts from milliseconds (ms) to a string of minutes, seconds and total elapsed seconds
     * @param milliseconds millisecond elapsed time
     */
    public static String msToTimeString(float milliseconds) {
        int totalSeconds = (int) (milliseconds / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);

        return String.format("%02d:%02d:%03d",minutes, seconds, totalSeconds);
    }

    /**
     * This checks whether a string can be parsed as a number.
     * @param s String to check
     * @return returns true if the string is numeric and false if it is not.
     */
    public static boolean isNumeric(String s) {
        if (s == null)
        {
            return  false;
        }
        try {
            Double.parseDouble(s);
        } catch(NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Returns the primitive class matching the boxed type of the object.
     * @param o Object to check
     * @return the primitive class, or null if the object is not a boxed primitive.
     */
    public static Class<?> getPrimitive(Object o)
    {
        if (o.getClass() == Boolean.class) return boolean.class;
        if (o.getClass() == Integer.class) return int.class;
        if (o.getClass() == Float.class) return float.class;
        if (o.getClass() == Character.class) return char.class;
        if (o.getClass() == Byte.class) return byte.class;
        if (o.getClass() == Short.class) return short.class;
        if (o.getClass() == Long.class) return long.class;
        if (o.getClass() == Double.class) return double.class;
        if (o.getClass() == Byte[].class) return byte[].class;

        return null;
    }

    /**
     * Returns the current UTC date and time as a formatted string.  the format is this - "dd-MM-yyy HH:mm:ss Z"
     */
    public final static String getCurrentTimeUtc() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Date currentLocalTime = calendar.getTime();
        // The three-letter "yyy" still prints the full year in SimpleDateFormat. Z prints the
        // offset, which is "+0000" here.
        DateFormat date = new SimpleDateFormat("dd-MM-yyy HH:mm:ss Z");
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        return date.format(currentLocalTime);
    }

}
