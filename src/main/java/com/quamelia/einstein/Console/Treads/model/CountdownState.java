/*
 * An immutable countdown step. init creates a PREPARED state, and each next() returns a new
 * COUNTDOWN state one lower, until the value would fall below 1; at that point it returns the
 * shared COMPLETED instance. RESET is a separate shared constant holding -1. Example: starting
 * from init(3), successive next() calls give COUNTDOWN 3, 2, 1 and then COMPLETE.
 */
package com.quamelia.einstein.Console.Treads.model;

public class CountdownState {
    public static final CountdownState RESET = new CountdownState(Type.RESET, -1);
    private static final CountdownState COMPLETED = new CountdownState(Type.COMPLETE, 0);
    private final Type type;
    private final int value;

    private CountdownState(Type type, int value) {
        this.type = type;
        this.value = value;
    }

    public static CountdownState init(int value) {
        return new CountdownState(Type.PREPARED, value);
    }

    public Type getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public boolean isCompleted() {
        return type == Type.COMPLETE;
    }

    /**
     * Only COUNTDOWN decrements, so the first call after PREPARED shows the starting number once.
     * RESET, init(0) and negative starts all go straight to COMPLETED.
     */
    public CountdownState next() {
        int nextValue = type == Type.COUNTDOWN ? value - 1 : value;
        if (nextValue >= 1 && this != COMPLETED) {
            return new CountdownState(Type.COUNTDOWN, nextValue);
        }
        return COMPLETED;
    }

    public enum Type {
        PREPARED,
        COUNTDOWN,
        COMPLETE,
        RESET
    }
}
