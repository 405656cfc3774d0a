/*
 * Maps the numeric program codes found in console records to named treadmill programs, storing
 * each code as a byte. Both fromInt overloads scan every constant in declaration order and throw a
 * RuntimeException naming the input when no code matches.
 */
package com.quamelia.einstein.Console.Legacy.MY18Treads.Constants;

public enum MY18TreadsProgramId {
    MANUAL(1),              // manual
    FAT_BURN(2),            // fat burn
    CALORIE_BURN(3),        // calorie burn
    CALORIE_GOAL(4),        // calorie goal
    TARGET_HR(5),           // target heart rate
    FIVE_K(6),              // 5k intervals
    VARIED_INTERVAL(7),     // varied intervals
    EIGHT_MIN_INTERVAL(8),  // 8 min intervals
    SIXTEEN_MIN_INTERVAL(9),// 16 min intervals
    STRENGTH(10),           // strength intervals
    CUSTOM(11);             // custom intervals

    private final byte programID;

    private MY18TreadsProgramId(int id) { programID = (byte)id; }

    /**
     * Masking with 0xFF turns a negative byte into 128..255, so only bytes 1..11 find a program
     * and every other byte throws.
     */
    public static MY18TreadsProgramId fromInt(byte id){
            for(MY18TreadsProgramId p : MY18TreadsProgramId.values()) {
                if (p.programID == (id & 0xFF)) {
                    return p;
                }
            }
            throw new RuntimeException("Received invalid input: " + id);
    }


    /**
     * Compares the int as given, so 0, negative values or anything above 11 throw.
     */
    public static MY18TreadsProgramId fromInt(int id){
        for(MY18TreadsProgramId p : MY18TreadsProgramId.values()) {
            if (p.programID == id) {
                return p;
            }
        }
        throw new RuntimeException("Received invalid input: " + id);
    }
}
