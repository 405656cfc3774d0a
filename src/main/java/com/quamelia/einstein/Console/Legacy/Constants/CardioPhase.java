/*
 * Maps the phase codes 0 to 6 of a cardio workout to enum constants; both fromInt overloads scan
 * values() in order and throw a RuntimeException for any unmatched code.
 */
package com.quamelia.einstein.Console.Legacy.Constants;

public enum CardioPhase {

    IDLE(0),                        //idle
    COUNTDOWN_RAMP_WARMUP(1),
    WORKOUT_ACTIVE(2),              //workout in progress
    DATA_SAVE(3),
    WORKOUT_COMPLETE(4),
    DEMO_MODE(5),                    //Demo mode
    PAUSED(6);
    private final byte phase;


    CardioPhase(int b) {
        this.phase = (byte) b;
    }

    public static CardioPhase fromInt(byte b)
    {
        for (CardioPhase s : CardioPhase.values()) {
            if (s.phase == b) {
                return s;
            }
        }

        throw new RuntimeException("Received invalid input: " + b);
    }
    /**
     * The stored byte widens to int for the comparison, so an input of 256 does not match IDLE.
     */
    public static CardioPhase fromInt(int b)
    {
        for (CardioPhase s : CardioPhase.values()) {
            if (s.phase == b) {
                return s;
            }
        }

        throw new RuntimeException("Received invalid input: " + b);
    }
}
