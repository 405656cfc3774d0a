/*
 * Numbered workout program identifiers, each stored as a byte and converted to and from its raw
 * integer value.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

public enum BXTProgramId
{
    NLS_MANUAL(0),
    NLS_FAT_BURN(1),
    NLS_16_MIN(2),
    NLS_5K(3),
    NLS_CAL_BURN(4),
    NLS_8_MIN(5),
    NLS_STAIRS(6),
    NLS_ENDURANCE(7),
    NLS_STRENGTH(8),
    NLS_HEART_HEALTH(9),
    NLS_300_CALORIE_GOAL(10),
    NLS_TM_PROG_ETW_FRAMES(11);

    private final byte inputType;

    BXTProgramId(int value) {
        inputType = (byte)value;
    }

    /**
     * Scans every constant in turn; an unmatched value such as 12 returns null rather than
     * throwing.
     */
    public static BXTProgramId fromInt(int value) {
        for (BXTProgramId enumValue : values()) {
            if ((int)enumValue.inputType == value) {
                return enumValue;
            }
        }

        return null;
    }

    public int getRaw() {
        return inputType;
    }
}
