/*
 * Maps the console's one-byte program codes 0x01 to 0x0B to named workout programs. Each lookup
 * scans every constant and throws a RuntimeException when no code matches.
 */
package com.quamelia.einstein.Console.Legacy.BXT8BXT9.Constants;

public enum BXT8BXT9ProgramId {
    MANUAL(0x01),
    FAT_BURN(0x02),
    CALORIE_BURN(0x03),
    CALORIE_GOAL(0x04),
    TARGET_HR(0x05),
    FIVE_K(0x06),
    VARIED_INTERVAL(0x07),
    EIGHT_MIN_INTERVAL(0x08),
    SIXTEEN_MIN_INTERVAL(0x09),
    STRENGTH(0x0A),
    CUSTOM(0x0B);

    private final byte programID;
    BXT8BXT9ProgramId(int programID) {
        this.programID = (byte) programID;
    }

    /**
     * Compares each code against the unsigned value of the byte, so a byte of 0x0B matches CUSTOM.
     */
    public static BXT8BXT9ProgramId fromInt(byte programID)
    {
        for(BXT8BXT9ProgramId id : BXT8BXT9ProgramId.values())
            if(id.programID == (0xFF & programID))
                return id;

        throw new RuntimeException("Received invalid input: " + programID);
    }

    public static BXT8BXT9ProgramId fromInt(int programID)
    {
        for(BXT8BXT9ProgramId id : BXT8BXT9ProgramId.values())
            if(id.programID == programID)
                return id;

        throw new RuntimeException("Received invalid input: " + programID);
    }
}
