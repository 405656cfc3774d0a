/*
 * Tracks workout time during which the sampled speed is at least a threshold, 10 mph by default,
 * through the base state timer.
 */
package com.quamelia.einstein.Console.Treads;

public class WorkoutTimeAbove10mphTimer extends WorkoutCharacteristicStateTimer<Double> {
    private static final double DEFAULT_MINIMAL_SPEED_MPH = 10;

    public WorkoutTimeAbove10mphTimer() {
        this(DEFAULT_MINIMAL_SPEED_MPH);
    }

    public WorkoutTimeAbove10mphTimer(double minimalSpeedMph) {
        super(s -> s.value >= minimalSpeedMph);
    }
}
