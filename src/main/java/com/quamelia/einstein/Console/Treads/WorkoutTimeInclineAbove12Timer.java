/*
 * Tracks workout time during which the sampled incline is at least a threshold, 12 by default,
 * through the base state timer.
 */
package com.quamelia.einstein.Console.Treads;

public class WorkoutTimeInclineAbove12Timer extends WorkoutCharacteristicStateTimer<Double> {
    private static final double DEFAULT_MINIMAL_INCLINE = 12;

    public WorkoutTimeInclineAbove12Timer() {
        this(DEFAULT_MINIMAL_INCLINE);
    }

    public WorkoutTimeInclineAbove12Timer(double minimalIncline) {
        super(s -> s.value >= minimalIncline);
    }
}
