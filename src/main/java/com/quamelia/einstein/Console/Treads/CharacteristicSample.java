/*
 * Immutable pairing of a workout-elapsed second with a sampled value of any type, created through
 * the of factory and consumed by WorkoutCharacteristicStateTimer.
 */
package com.quamelia.einstein.Console.Treads;

public class CharacteristicSample<V> {

    public final int workoutElapsedTimeSeconds;
    public final V value;

    private CharacteristicSample(final int workoutElapsedTimeSeconds, final V value) {
        this.workoutElapsedTimeSeconds = workoutElapsedTimeSeconds;
        this.value = value;
    }

    public static <V> CharacteristicSample<V> of(final int workoutElapsedTimeSeconds, final V value) {
        return new CharacteristicSample<>(workoutElapsedTimeSeconds, value);
    }
}
