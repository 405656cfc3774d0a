/*
 * Maps heart zone codes 0 to 4 to enum constants, with 0 meaning no zone; fromInt scans values()
 * and throws a RuntimeException for codes outside that range.
 */
package com.quamelia.einstein.Console.Legacy.Constants;

public enum HeartZone {
    NONE(0),
    PERFORMANCE(1),
    ENDURANCE(2),
    FAT_BURN(3),
    WARM_UP(4);
    private final byte heartzone;

    HeartZone(int b) {
        this.heartzone = (byte) b;
    }

    public static HeartZone fromInt(int b) {
        for (HeartZone s : HeartZone.values()) {
            if (s.heartzone == b) {
                return s;
            }
        }

        throw new RuntimeException("Received invalid input: " + b);
    }
}
