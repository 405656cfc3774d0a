/*
 * Lists the MY21 bike workout programs, each tied to a numeric code from 0 to 48 in declaration
 * order. fromInt() maps a received number back to its constant by scanning all values. getRaw()
 * gives back the number for a constant.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bike;

public enum MY21ProgramId {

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
    NLS_ROLLING_HILLS(11),
    NLS_SUMMIT_PASS(12),
    NLS_WATTS_TARGET(13),
    NLS_BIKE_ADAPTIVE(14),
    NLS_BK_ETW_FRAMES(15),
    NLS_FITNESS_ASSESSMENT(16),
    NLS_UPRIGHT_BK_FITNESS_ASSESSMENT(17),
    NLS_UPRIGHT_BK_MANUAL(18),
    NLS_UPRIGHT_BK_ADAPTIVE(19),
    NLS_UPRIGHT_BK_ETW_FRAMES(20),
    NLS_UPRIGHT_BK_FAT_BURN(21),
    NLS_UPRIGHT_BK_16_MIN(22),
    NLS_UPRIGHT_BK_5K(23),
    NLS_UPRIGHT_BK_CALORIE_BURN(24),
    NLS_UPRIGHT_BK_8_MIN(25),
    NLS_UPRIGHT_BK_STAIRS(26),
    NLS_UPRIGHT_BK_ENDURANCE(27),
    NLS_UPRIGHT_BK_STRENGTH(28),
    NLS_UPRIGHT_BK_HEART_HEALTH(29),
    NLS_UPRIGHT_BK_300_CALORIE_GOAL(30),
    NLS_UPRIGHT_BK_ROLLING_HILLS(31),
    NLS_UPRIGHT_BK_SUMMIT_PASS(32),
    NLS_RECUMBENT_BK_FITNESS_ASSESSMENT(33),
    NLS_RECUMBENT_BK_MANUAL(34),
    NLS_RECUMBENT_BK_ADAPTIVE(35),
    NLS_RECUMBENT_BK_ETW_FRAMES(36),
    NLS_RECUMBENT_BK_FAT_BURN(37),
    NLS_RECUMBENT_BK_16_MIN(38),
    NLS_RECUMBENT_BK_5K(39),
    NLS_RECUMBENT_BK_CALORIE_BURN(40),
    NLS_RECUMBENT_BK_8_MIN(41),
    NLS_RECUMBENT_BK_STAIRS(42),
    NLS_RECUMBENT_BK_ENDURANCE(43),
    NLS_RECUMBENT_BK_STRENGTH(44),
    NLS_RECUMBENT_BK_HEART_HEALTH(45),
    NLS_RECUMBENT_BK_300_CALORIE_GOAL(46),
    NLS_RECUMBENT_BK_ROLLING_HILLS(47),
    NLS_RECUMBENT_BK_SUMMIT_PASS(48);


    /**
     * The code is stored as a byte. Every code here (0 to 48) fits, so getRaw() returns it
     * unchanged.
     */
    private final byte inputType;
    MY21ProgramId(int inputType) {
        this.inputType = (byte) inputType;
    }

    /**
     * This is a linear search over values(). It returns null when no constant has the code, e.g.
     * fromInt(49) or fromInt(-1), so callers must check for null. The byte is widened to int
     * before comparing, so fromInt(300) finds nothing rather than wrapping around to a small code.
     */
    public static MY21ProgramId fromInt(int value) {
        for (MY21ProgramId id : values()) {
            if (id.inputType == value) {
                return id;
            }
        }

        return null;
    }


    public int getRaw() {
        return this.inputType;
    }

}
