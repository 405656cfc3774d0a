/*
 * Maps the console's program codes 1 to 11 to named programs. The byte lookup and the int lookup
 * both scan values() in declaration order and return the first match. Each throws a
 * RuntimeException for a code that matches no constant.
 */
package com.quamelia.einstein.Console.Legacy.T216T116.Constants;

public enum T216T116ProgramId {

    MANUAL((byte) 1),                    //1
    FAT_BURN((byte) 2),                  //2
    CALORIE_BURN((byte) 3),              //3
    CALORIE_GOAL((byte) 4),              //4
    TARGET_HR((byte) 5),                 //5
    FIVE_K((byte) 6),                    //6
    VARIED_INTERVAL((byte) 7),           //7
    EIGHT_MIN_INTERVAL((byte) 8),        //8
    SIXTEEN_MIN_INTERVAL((byte) 9),      //9
    STRENGTH((byte) 10),                 //10
    CUSTOM((byte) 11);                   //11

    private final byte programID;


    T216T116ProgramId(byte value) {
        programID = value;
    }


    /**
     * Converts a byte value to a T216T116ProgramId
     */
    static public T216T116ProgramId fromInt(byte value) {
        for (T216T116ProgramId v : values()) {
            // Masking reads the byte as unsigned. For example, (byte) 0x8B compares as 139 rather
            // than -117, and 139 matches no program.
            if (v.programID == (value & 0xFF)) {
                return v;
            }
        }
        // The message shows the signed byte, so a raw 0xFF prints as -1.
        throw new RuntimeException("Received invalid input: " + (int) (value));

    }


    /**
     * Converts an int value to a T216T116ProgramId
     */
    public static T216T116ProgramId fromInt(int value) {
        for (T216T116ProgramId v : values()) {
            // Compares the int as given, so negative values or values above 11 never match.
            if (v.programID == value) {
                return v;
            }
        }
        throw new RuntimeException("Received invalid input: " + value);
    }
}
