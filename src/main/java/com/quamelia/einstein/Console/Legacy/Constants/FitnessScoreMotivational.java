/*
 * Converts a motivational score code from 0 to 4 into its enum constant by scanning values();
 * codes outside that range throw a RuntimeException rather than returning null.
 */
package com.quamelia.einstein.Console.Legacy.Constants;

public enum FitnessScoreMotivational {
    NONE(0),
    ON_FIRE(1),
    IMPROVING(2),
    MAINTAINING(3),
    KEEP_UP_THE_GREAT_WORK(4);
    private final byte motivation;

    FitnessScoreMotivational(int b) {
        this.motivation = (byte) b;
    }

    public static FitnessScoreMotivational fromInt(int b) {
        for (FitnessScoreMotivational s : FitnessScoreMotivational.values()) {
            if (s.motivation == b) {
                return s;
            }
        }

        throw new RuntimeException("Received invalid input: " + b);
    }

}
