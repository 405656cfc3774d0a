/*
 * Maps the two calorie milestones to byte codes 0 and 1, stored in the field named inputType, and
 * fromInt finds a constant from its int code.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes;

public enum M6M8Celebration {
    NLS_100CAL(0),
    NLS_200CAL(1);

    private M6M8Celebration(int i) {
        inputType = (byte) i;
    }

    /**
     * The stored byte is widened to int before comparing, so codes 0 and 1 match and any other
     * value, such as -1 or 5, returns null.
     */
    public static M6M8Celebration fromInt(int value) {
        M6M8Celebration[] values = M6M8Celebration.values();
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            M6M8Celebration celebration = values[i];
            if (celebration.inputType == value) {
                return celebration;
            }
        }
        return null;
    }

    private final byte inputType;
}
