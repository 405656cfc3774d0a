/*
 * Counts how many workout seconds a sample predicate has held, from samples that each carry a
 * workout-elapsed second. A matching sample opens a period, later samples extend it, and the first
 * non-matching sample closes it and adds its length to the total. getTotalTimeInSeconds also
 * includes any period still open.
 */
package com.quamelia.einstein.Console.Treads;

import java.util.function.Predicate;

/**
 * NOTE: the `V` type generic is to define the "state" that must be tracked as a workout characteristic.
 */
public class WorkoutCharacteristicStateTimer<V> {

    /**
     * Sentinel meaning no matching period is open.
     */
    private static final int PERIOD_NOT_STARTED = Integer.MIN_VALUE;

    private final Predicate<CharacteristicSample<V>> dataPredicate;

    private int periodStartedTime = PERIOD_NOT_STARTED;
    private int totalTimeInSeconds;
    private int intervalDurationSeconds = 0;

    public WorkoutCharacteristicStateTimer(final Predicate<CharacteristicSample<V>> dataPredicate) {
        this.dataPredicate = dataPredicate;
    }

    public int getTotalTimeInSeconds() {
        return totalTimeInSeconds + intervalDurationSeconds;
    }

    /**
     * Example: matches at 10 and 13 report a total of 3; a miss at 15 then adds 15 - 10 = 5 to the
     * total and closes the period.
     */
    public void onNewSample(final CharacteristicSample<V> newSample) {
        final boolean prevDataMatchedPredicate = periodStartedTime != PERIOD_NOT_STARTED;
        if (prevDataMatchedPredicate) {
            intervalDurationSeconds = newSample.workoutElapsedTimeSeconds - periodStartedTime;
        }
        if (dataPredicate.test(newSample)) {
            if (!prevDataMatchedPredicate) {
                // Just started a predicated period
                periodStartedTime = newSample.workoutElapsedTimeSeconds;
            }
        } else {
            if (prevDataMatchedPredicate) {
                // End predicated period
                totalTimeInSeconds += intervalDurationSeconds;
                periodStartedTime = PERIOD_NOT_STARTED;
                intervalDurationSeconds = 0;
            }
        }
    }

    public void reset() {
        periodStartedTime = PERIOD_NOT_STARTED;
        totalTimeInSeconds = 0;
        intervalDurationSeconds = 0;
    }
}
