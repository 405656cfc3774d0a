/*
 * Holds string constants only; the private constructor blocks instances.
 */
package com.google.android.gms.fitness;

/**
 * Stand-in for Google Fit's activity names (play-services-fitness is not served): the values the
 * app writes into an activity segment.
 */
public final class FitnessActivities {
    public static final String BIKING_STATIONARY = "biking.stationary";
    public static final String ELLIPTICAL = "elliptical";
    public static final String OTHER = "other";
    public static final String RUNNING_TREADMILL = "running.treadmill";
    public static final String WALKING_TREADMILL = "walking.treadmill";

    private FitnessActivities() {
    }
}
