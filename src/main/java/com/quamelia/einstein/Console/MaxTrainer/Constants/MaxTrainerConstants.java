/*
 * Holds Max Trainer limits: the default sprint interval duration, the burn target range, and the
 * resistance range from 1 to 20.
 */
package com.quamelia.einstein.Console.MaxTrainer.Constants;

public class MaxTrainerConstants {
    public static final int SPRINT_INTERVAL_DEFAULT_DURATION = 5;

    public static float MIN_BURN_TARGET = 1.0f;

    public static float MAX_BURN_TARGET = 100.0f;

    public static int MIN_RESISTANCE = 1;
    public static int MAX_RESISTANCE = 20;
}
