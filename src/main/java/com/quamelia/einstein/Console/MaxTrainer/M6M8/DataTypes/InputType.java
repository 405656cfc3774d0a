/*
 * Maps each input kind to a small byte code, and fromInt turns an int code back into its constant
 * by scanning values() in order.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes;

public enum InputType {
    NLS_KEY_INPUT(0),
    RESISTANCE(1);

    private InputType(int i) {
        inputType = (byte) i;
    }

    /**
     * Returns null rather than throwing when no constant holds the code, so fromInt(2) gives null
     * and callers must check.
     */
    public static InputType fromInt(int value) {
        InputType[] values = InputType.values();
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            InputType type = values[i];
            if (type.inputType == value) {
                return type;
            }
        }
        return null;
    }

    private final byte inputType;
}
