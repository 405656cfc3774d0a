/*
 * Maps message purposes to the one-byte codes 0 through 5 and back.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

public enum Purpose {
    ACK(0),
    GET(1),
    POST(2),
    PUT(3),
    DELETE(4),
    RESET(5);
    
    private final byte inputType;

    private Purpose(int x) {
        this.inputType = (byte) x;
    }

    public static byte getByte(Purpose inputType) {
        return inputType.inputType;
    }

    /**
     * Returns the constant whose code equals x, or null for any value outside 0 to 5.
     */
    public static Purpose fromInt(int x) {
        for (Purpose value : values()) {
            if (value.inputType == x) {
                return value;
            }
        }
        return null;
    }
}
