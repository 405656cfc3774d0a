/*
 * Five workout states coded 0 to 4; fromInt decodes a code, and the static getByte returns the raw
 * byte of a given constant.
 */
package com.quamelia.einstein.MIP2.Constants;

import java.io.Serializable;

public enum NlsWorkoutState implements Serializable {
    NLS_WORKOUT_STOPPED(0),
    NLS_WORKOUT_RUNNING(1),
    NLS_WORKOUT_PAUSED(2),
    NLS_WORKOUT_COMPLETE(3),
    NLS_WORKOUT_COMPLETE_WITH_ERROR(4);
    private final byte inputType;

    NlsWorkoutState(int val) {
        inputType = (byte) val;
    }

    public static NlsWorkoutState fromInt(int val) {
        for (NlsWorkoutState type : NlsWorkoutState.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        return null;
    }

    /**
     * Reads the field straight from the argument, so passing null throws NullPointerException; for
     * example, getByte(NLS_WORKOUT_PAUSED) returns 2.
     */
    public static byte getByte(NlsWorkoutState workoutState) {
        return workoutState.inputType;
    }
}
